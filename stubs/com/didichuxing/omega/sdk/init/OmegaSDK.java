package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Omega analytics SDK: every event is written to Logcat under the tag "Omega",
 * with its label and attributes.
 */
public class OmegaSDK {

    public static final String TAG = "Omega";

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Log.i(TAG, eventId + (label == null || label.isEmpty() ? "" : " [" + label + "]") + " " + attrs);
    }
}
