/*
 * Sends a broadcast Intent carrying only the given action, through the application held by
 * DriverApplication; the class cannot be instantiated.
 */
package com.didi.sdk.foundation.tools;

import android.content.Intent;

import com.peltelin.driver.app.DriverApplication;

/**
 * Broadcasts actions from the application.
 */
public final class ActionSender {

    private ActionSender() {
    }

    public static void send(String action) {
        DriverApplication.getApplication().sendBroadcast(new Intent(action));
    }
}
