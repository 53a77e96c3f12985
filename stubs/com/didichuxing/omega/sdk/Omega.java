package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * Stand-in for the Omega event API; events go to OmegaSDK.
 */
public class Omega {

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event.getName(), event.getAttrs());
    }
}
