package com.didichuxing.tracklib.model;

/**
 * What a device's sensors can do, as bit flags.
 */
public class SensorCapability {

    private final int flags;

    public SensorCapability(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }
}
