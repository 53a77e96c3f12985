package com.didi.sdk.business.api;

/**
 * What the pay SDK is configured with.
 */
public final class PayConfig {

    private PayConfig() {
    }

    /**
     * Asked by the pay SDK whenever it needs a value, so each answer is current.
     */
    public interface ParamsProvider {
        String getAppKey();

        String getAppId();

        String getPayHost();

        int getPayEnv();
    }
}
