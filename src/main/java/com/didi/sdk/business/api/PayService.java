package com.didi.sdk.business.api;

/**
 * Keeps the params provider the pay SDK asks for its app key, app id, host and environment.
 */
public class PayService {

    private static final PayService instance = new PayService();

    private PayConfig.ParamsProvider paramsProvider;

    public static PayService getInstance() {
        return instance;
    }

    public void init(PayConfig.ParamsProvider provider) {
        paramsProvider = provider;
    }

    public PayConfig.ParamsProvider getParamsProvider() {
        return paramsProvider;
    }
}
