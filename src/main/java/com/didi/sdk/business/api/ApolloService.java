package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Hands the configured base URL, namespace and params to the Apollo SDK, which fetches the
 * toggles.
 */
public class ApolloService {

    private static final ApolloService instance = new ApolloService();

    private ApolloConfig config;

    public static ApolloService getInstance() {
        return instance;
    }

    public void init(ApolloConfig config) {
        this.config = config;
        fetch();
    }

    /**
     * Fetches the toggles again with params freshly asked from the provider. Does nothing before
     * init.
     */
    public void refresh() {
        if (config != null) {
            fetch();
        }
    }

    private void fetch() {
        Apollo.fetch(config.getBaseUrl(), config.getNamespace(), config.getParamsProvider().getParams());
    }
}
