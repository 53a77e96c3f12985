/*
 * Holds the Apollo fetch settings: values are set on Builder, build copies them into the final
 * fields, and ApolloService reads them through the getters on every fetch, asking the params
 * provider anew each time.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;

/**
 * Where and with which params the toggles are fetched.
 */
public class ApolloConfig {

    /**
     * Supplies the params sent with each fetch. It is asked again on every fetch, so the params
     * follow the driver's current values.
     */
    public interface ParamsProvider {
        Map<String, Object> getParams();
    }

    private final Application application;
    private final String baseUrl;
    private final String namespace;
    private final ParamsProvider paramsProvider;

    /**
     * The values are copied here when build runs, so setter calls made later on the same builder
     * leave a config already built unchanged.
     */
    private ApolloConfig(Builder builder) {
        application = builder.application;
        baseUrl = builder.baseUrl;
        namespace = builder.namespace;
        paramsProvider = builder.paramsProvider;
    }

    public Application getApplication() {
        return application;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getNamespace() {
        return namespace;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    /**
     * Each setter returns the builder so that calls can be chained, and any value never set stays
     * null.
     */
    public static class Builder {
        private Application application;
        private String baseUrl;
        private String namespace;
        private ParamsProvider paramsProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        /**
         * build checks nothing, but ApolloService calls getParams on the provider at each fetch,
         * so a config passed to init needs a provider set.
         */
        public ApolloConfig build() {
            return new ApolloConfig(this);
        }
    }
}
