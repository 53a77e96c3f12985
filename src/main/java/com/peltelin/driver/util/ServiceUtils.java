package com.peltelin.driver.util;

import android.content.Context;

/**
 * Looks up system services.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * The named system service, null for a null context.
     */
    public static Object getSystemService(Context context, String name) {
        if (context == null) {
            return null;
        }
        return context.getSystemService(name);
    }
}
