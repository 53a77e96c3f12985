/*
 * Bundles the push connection's application, debug flag, host and config provider, all fixed once
 * build runs. The provider is kept rather than its values, so callers ask it each time and get its
 * current notification titles and extra params. Builder setters chain, and build copies their
 * values.
 */
package com.didi.sdk.business.api.push;

import android.app.Application;

import java.util.Map;

/**
 * The push connection's settings and where its notification titles come from.
 */
public class PushConfig {

    /**
     * Asked by the push service whenever it needs these values.
     */
    public interface ConfigProvider {
        /**
         * Asked again on each use, so a new set of titles takes effect without rebuilding the
         * config.
         */
        NotificationConfigProvider getNotificationConfig();

        Map<String, Object> getExtraParams();
    }

    /**
     * Titles of the ongoing push notification, one per connection state.
     */
    public interface NotificationConfigProvider {
        String getPushConnectedTitle();

        String getPushConnectingTitle();

        String getPushDisconnectedTitle();
    }

    private final Application application;
    private final boolean debug;
    private final String host;
    private final ConfigProvider configProvider;

    private PushConfig(Builder builder) {
        application = builder.application;
        debug = builder.debug;
        host = builder.host;
        configProvider = builder.configProvider;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getHost() {
        return host;
    }

    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    public static class Builder {
        private Application application;
        /**
         * False unless setDebug(true) is called; the other builder fields default to null.
         */
        private boolean debug;
        private String host;
        private ConfigProvider configProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setConfigProvider(ConfigProvider configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        /**
         * Copies the values set so far; build may run again after more setter calls to make a
         * second config.
         */
        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
