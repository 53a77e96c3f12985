package com.didichuxing.tracklib.utils;

import android.util.Log;

/**
 * The track library's log, written to Logcat.
 */
public final class TrackLog {

    private TrackLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
