package com.didichuxing.security.safecollector;

import android.os.Build;

/**
 * Stand-in for the device info collector: the model comes from Build.MODEL.
 */
public class SafeCollector {

    public static String getModel() {
        return Build.MODEL;
    }
}
