/*
 * Holds the application, base URL and path for the config fetch in fields fixed at construction;
 * instances come only from Builder, whose setters return the builder so calls chain before build.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * Where the server config is fetched from: base URL plus path.
 */
public class NetworkConfig {

    private final Application application;
    private final String baseUrl;
    private final String path;

    private NetworkConfig(Builder builder) {
        application = builder.application;
        baseUrl = builder.baseUrl;
        path = builder.path;
    }

    public Application getApplication() {
        return application;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private Application application;
        private String baseUrl;
        private String path;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Copies the builder's current values, so later setter calls on the same builder do not
         * change a config already built; fields never set stay null.
         */
        public NetworkConfig build() {
            return new NetworkConfig(this);
        }
    }
}
