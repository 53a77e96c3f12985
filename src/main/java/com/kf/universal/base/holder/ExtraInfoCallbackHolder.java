package com.kf.universal.base.holder;

public class ExtraInfoCallbackHolder {

    /**
     * Null until setInstance is called; a later call replaces the earlier callback.
     */
    private static com.kf.universal.base.param.provider.ExtraInfoCallback instance;

    public static com.kf.universal.base.param.provider.ExtraInfoCallback getInstance() {
        return instance;
    }

    public static void setInstance(com.kf.universal.base.param.provider.ExtraInfoCallback instance) {
        ExtraInfoCallbackHolder.instance = instance;
    }
}
