/*
 * Answers the driver API, pay and push hosts by reading HomeParamKeys fields on each call, so it
 * returns whatever those hold at that moment; the Omega host is a fixed constant.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.core.home.util.HomeParamKeys;

/**
 * The hosts and base URLs requests go to.
 */
public class RequestEnvService {

    private static final String OMEGA_HOST = "omega.fleet.example";

    private static final RequestEnvService instance = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return instance;
    }

    public String getApiV1DriverUrl() {
        return HomeParamKeys.driverApiUrl;
    }

    public String getPayHost() {
        return HomeParamKeys.payApiUrl;
    }

    public String getPushHost() {
        return HomeParamKeys.dpushHost;
    }

    public String getOmegaHost() {
        return OMEGA_HOST;
    }
}
