package com.didi.sdk.business.api;

/**
 * What the app hands the web service at start: the services its pages reach for mode setting and
 * for the driver's online state.
 */
public interface WebServiceInitConfig {

    Object getModeSettingService();

    Object getOnlineService();
}
