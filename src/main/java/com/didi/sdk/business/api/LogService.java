/*
 * Writes plain messages to Logcat at info level under one fixed tag, through a single eagerly
 * created shared instance.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * A plain log, written to Logcat.
 */
public class LogService {

    private static final String TAG = "LogService";

    private static final LogService instance = new LogService();

    public static LogService getInstance() {
        return instance;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
