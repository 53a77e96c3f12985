package com.didi.sdk.business.api;

/**
 * Callbacks of the driver info service.
 */
public interface DriverInfoServiceProvider {

    /**
     * Told when the driver signs in (true) or out (false).
     */
    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
