package com.didi.mait.sdk;

/**
 * Entry values of the mait bundle SDK shared by its parts.
 */
public class Mait {

    /**
     * The user agent sent with every stat event. StatEvents reads it on each call, so the host app
     * may replace it at any time; it starts as the system's HTTP agent.
     */
    public static String userAgent = System.getProperty("http.agent");
}
