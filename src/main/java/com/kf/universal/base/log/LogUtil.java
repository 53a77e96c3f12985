package com.kf.universal.base.log;

import android.util.Log;

/**
 * Pay log lines go to Logcat.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Info level, for lines that should stay in the log.
     */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
