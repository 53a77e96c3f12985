/*
 * Exposes one eagerly created shared instance whose logError writes the given tag and message to
 * Logcat at error level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Business-level helpers; errors go to Logcat.
 */
public class BusinessApi {

    private static final BusinessApi instance = new BusinessApi();

    public static BusinessApi getInstance() {
        return instance;
    }

    public void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
