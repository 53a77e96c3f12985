package com.didi.nav.sdk.driver.utils;

/**
 * Coordinate checks of the navigation.
 */
public class CoordinateUtils {

    /**
     * True for a latitude or longitude that can't be used: NaN, infinite, or 0, the value an
     * unset location carries.
     */
    public static boolean isInvalid(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) || value == 0;
    }
}
