/*
 * Looks up string resources through the application held by DriverApplication, so no caller needs
 * its own Context.
 */
package com.didi.sdk.foundation.tools;

import com.peltelin.driver.app.DriverApplication;

/**
 * Reads the app's resources.
 */
public final class ResUtil {

    private ResUtil() {
    }

    public static String getString(int resId) {
        return DriverApplication.getApplication().getString(resId);
    }
}
