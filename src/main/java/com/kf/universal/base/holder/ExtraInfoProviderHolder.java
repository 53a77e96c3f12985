/*
 * Keeps one process-wide ExtraInfoProvider in a static field, which a later setInstance replaces;
 * getInstance returns null before any setInstance call.
 */
package com.kf.universal.base.holder;

public class ExtraInfoProviderHolder {


    private static com.kf.universal.base.config.provider.ExtraInfoProvider instance;

    public static com.kf.universal.base.config.provider.ExtraInfoProvider getInstance() {
        return instance;
    }

    public static void setInstance(com.kf.universal.base.config.provider.ExtraInfoProvider instance) {
        ExtraInfoProviderHolder.instance = instance;
    }
}
