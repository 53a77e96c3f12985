package com.didi.nav.sdk.driver.navigation.presenter;

/**
 * Contract of the navigation trip screen.
 */
public interface TripContract {

    /**
     * The trip's business layer.
     */
    interface Presenter {
    }
}
