package com.didi.mait.sdk.util;

import android.util.Log;

/**
 * The mait SDK's log, written to Logcat under the caller's tag.
 */
public class Logger {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
