package com.didichuxing.tracklib.model;

/**
 * An item stamped with the time it was taken, valid for a fixed lifetime after that.
 */
public class TimedItem {

    private final long timeStamp;
    private final long lifetime;

    /**
     * @param timeStamp when the item was taken, in milliseconds since the epoch
     * @param lifetime  how long the item stays valid, in milliseconds
     */
    public TimedItem(long timeStamp, long lifetime) {
        this.timeStamp = timeStamp;
        this.lifetime = lifetime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * True once {@code now} is at least the lifetime past the time stamp.
     */
    public boolean isExpire(long now) {
        return now - timeStamp >= lifetime;
    }
}
