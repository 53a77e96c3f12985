/*
 * Writes debug and info messages to Logcat under one fixed tag through a single eagerly created
 * shared instance.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log, written to Logcat.
 */
public class BusinessLogger {

    /**
     * Both the debug and the info lines carry this one tag.
     */
    private static final String TAG = "BusinessLogger";

    private static final BusinessLogger instance = new BusinessLogger();

    public static BusinessLogger getInstance() {
        return instance;
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }
}
