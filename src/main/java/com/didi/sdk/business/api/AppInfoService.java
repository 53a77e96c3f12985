/*
 * Returns the app id, company id and app code straight from the AppConfig constants through one
 * eagerly created shared instance; nothing is cached or changed here.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.app.AppConfig;

/**
 * The app's identity as configured in AppConfig.
 */
public class AppInfoService {

    private static final AppInfoService instance = new AppInfoService();

    public static AppInfoService getInstance() {
        return instance;
    }

    public String getAppId() {
        return AppConfig.APP_ID;
    }

    public String getCompanyId() {
        return AppConfig.COMPANY_ID;
    }

    public String getAppCode() {
        return AppConfig.APP_CODE;
    }
}
