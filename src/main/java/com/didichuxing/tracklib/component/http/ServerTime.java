package com.didichuxing.tracklib.component.http;

/**
 * The server's clock: the device clock plus the offset learned from the last server time seen.
 * Until a server time is seen the offset is zero.
 */
public final class ServerTime {

    private static volatile long offset;

    private ServerTime() {
    }

    /**
     * Learns the offset from a server time, in milliseconds since the epoch.
     */
    public static void sync(long serverMillis) {
        offset = serverMillis - System.currentTimeMillis();
    }

    /**
     * The server's current time in milliseconds since the epoch.
     */
    public static long now() {
        return System.currentTimeMillis() + offset;
    }
}
