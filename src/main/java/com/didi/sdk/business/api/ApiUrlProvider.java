package com.didi.sdk.business.api;

/**
 * Builds full URLs from "host/path" strings.
 */
public class ApiUrlProvider {

    private static final ApiUrlProvider instance = new ApiUrlProvider();

    public static ApiUrlProvider getInstance() {
        return instance;
    }

    /**
     * "api.fleet.example/biz-api/v1/" gives "https://api.fleet.example/biz-api/v1/".
     */
    public String buildUrl(String hostAndPath) {
        return "https://" + hostAndPath;
    }
}
