/*
 * Reads an activity window's layout flags to tell whether FLAG_FULLSCREEN is set.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Tells whether an activity's window is fullscreen.
 */
public final class FullscreenChecker {

    private FullscreenChecker() {
    }

    public static boolean isFullscreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Masks off every other flag; any non-zero result means the bit is set.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
