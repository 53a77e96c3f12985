package com.didi.sdk.business.api;

/**
 * The hybrid web service. It keeps the init config the app hands it at start, so its pages can
 * reach the services the config supplies.
 */
public class WebService {

    private static final WebService instance = new WebService();

    private WebServiceInitConfig initConfig;

    public static WebService getInstance() {
        return instance;
    }

    public void init(WebServiceInitConfig config) {
        initConfig = config;
    }

    public WebServiceInitConfig getInitConfig() {
        return initConfig;
    }
}
