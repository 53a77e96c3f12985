package com.didi.safety.god.log;

import android.util.Log;

/**
 * The car check's log, written to Logcat.
 */
public final class Logger {

    private static final String TAG = "SafetyGod";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
