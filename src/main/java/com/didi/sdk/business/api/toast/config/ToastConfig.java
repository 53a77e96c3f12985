/*
 * Holds the application toasts use and an int type, set through the chaining Builder and fixed
 * once build copies them into a new instance.
 */
package com.didi.sdk.business.api.toast.config;

import android.app.Application;

/**
 * The application toasts are shown in and the toast type.
 */
public class ToastConfig {

    private final Application application;
    private final int type;

    private ToastConfig(Builder builder) {
        application = builder.application;
        type = builder.type;
    }

    public Application getApplication() {
        return application;
    }

    public int getType() {
        return type;
    }

    public static class Builder {
        private Application application;
        /**
         * Defaults to 0 when setType is never called; any int is accepted without a check.
         */
        private int type;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public ToastConfig build() {
            return new ToastConfig(this);
        }
    }
}
