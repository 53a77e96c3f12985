/*
 * On process start, stores this Application in a static field, then runs each third-party init
 * helper in turn, passing each the same Application.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.peltelin.driver.app.third.apollo.ApolloInitHelper;
import com.peltelin.driver.app.third.config.ConfigInitHelper;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.app.third.pay.PayInitHelper;
import com.peltelin.driver.app.third.permission.PermissionInitHelper;
import com.peltelin.driver.app.third.prism.PrismInitHelper;
import com.peltelin.driver.app.third.push.PushInitHelper;
import com.peltelin.driver.app.third.toast.ToastInitHelper;

/**
 * The app's start: sets up every third-party service through its init helper.
 */
public class DriverApplication extends Application {

    /**
     * Set in onCreate, so getApplication returns null to any code that runs before onCreate.
     */
    private static DriverApplication application;

    public static DriverApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any helper runs, so a helper calling getApplication gets this instance
        // rather than null.
        application = this;
        ApolloInitHelper.init(this);
        ConfigInitHelper.init(this);
        PayInitHelper.init(this);
        PermissionInitHelper.init(this);
        PrismInitHelper.init(this);
        PushInitHelper.init(this);
        ToastInitHelper.init(this);
        // Runs last and hands the web service a new config object.
        HybridInitHelper.init(this);
    }
}
