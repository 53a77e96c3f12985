package com.sdk.poibase;

import android.util.Log;

/**
 * The POI module's log, written to Logcat.
 */
public class PoiLogger {

    /**
     * Logs the format filled with the args (String.format).
     */
    public static void log(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
