/*
 * Returns the application object held by DriverApplication as the Context, through one eagerly
 * created shared instance; each call asks DriverApplication again rather than keeping a reference.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApplication;

/**
 * Hands out the application context.
 */
public class ContextProviderService {

    private static final ContextProviderService instance = new ContextProviderService();

    public static ContextProviderService getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return DriverApplication.getApplication();
    }
}
