/*
 * Keeps one process-wide ParamsProvider in a static field, which a later setInstance replaces;
 * getInstance returns null before any setInstance call.
 */
package com.kf.universal.base.holder;

public class ParamsProviderHolder {

    private static com.kf.universal.base.config.provider.ParamsProvider instance;

    public static com.kf.universal.base.config.provider.ParamsProvider getInstance() {
        return instance;
    }

    public static void setInstance(com.kf.universal.base.config.provider.ParamsProvider instance) {
        ParamsProviderHolder.instance = instance;
    }
}
