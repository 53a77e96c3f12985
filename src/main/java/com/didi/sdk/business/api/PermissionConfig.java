/*
 * Carries the application, an int mode and a result callback for the permission check, fixed at
 * construction; the private constructor leaves Builder as the only way to make one, and its
 * setters chain.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * How the permission check runs and whom it tells when done.
 */
public class PermissionConfig {

    /**
     * Called once the check is done, whatever its outcome.
     */
    public interface Callback {
        void onResult();
    }

    private final Application application;
    private final int mode;
    /**
     * May be null when setCallback is never called; PermissionService checks for null before
     * calling it.
     */
    private final Callback callback;

    private PermissionConfig(Builder builder) {
        application = builder.application;
        mode = builder.mode;
        callback = builder.callback;
    }

    public Application getApplication() {
        return application;
    }

    public int getMode() {
        return mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public static class Builder {
        private Application application;
        /**
         * Defaults to 0 when setMode is never called; the mode is passed through as given, with no
         * range check.
         */
        private int mode;
        private Callback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
