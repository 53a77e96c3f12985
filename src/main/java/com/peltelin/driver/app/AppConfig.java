/*
 * Holds the app's fixed identity strings as constants; getAppKey returns the same value as
 * APP_KEY.
 */
package com.peltelin.driver.app;

/**
 * The app's configured values.
 */
public final class AppConfig {

    public static final String APP_KEY = "peltelin_driver_android";
    public static final String APP_CODE = "driver";
    public static final String APP_ID = "com.peltelin.driver";
    public static final String COMPANY_ID = "peltelin";

    /**
     * No instances; everything here is static.
     */
    private AppConfig() {
    }

    public static String getAppKey() {
        return APP_KEY;
    }
}
