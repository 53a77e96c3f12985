// Stands in for the cross-platform tracking SDK's PTracker: each event goes to OmegaSDK with the model's fields.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.TrackerModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the start, end and performance of an indicator; the indicator is the event's label.
 */
public class PTracker {

    public static final String EVENT_START = "tech_ptracker_start";
    public static final String EVENT_END = "tech_ptracker_end";
    public static final String EVENT_PERFORMANCE = "tech_ptracker_performance";

    private final TrackerModel model;

    public PTracker(TrackerModel model) {
        this.model = model;
    }

    public void track(String indicator) {
        OmegaSDK.trackEvent(EVENT_START, indicator, attrs());
    }

    public void trackEnd(String indicator, boolean success, String errorMsg) {
        Map<String, Object> attrs = attrs();
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        OmegaSDK.trackEvent(EVENT_END, indicator, attrs);
    }

    public void trackPerformance(String indicator, long value) {
        Map<String, Object> attrs = attrs();
        attrs.put("value", value);
        OmegaSDK.trackEvent(EVENT_PERFORMANCE, indicator, attrs);
    }

    private Map<String, Object> attrs() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("sdk_version", model.sdkVersion);
        attrs.put("engine_name", model.engineName);
        attrs.put("app_name", model.appName);
        attrs.put("biz_name", model.bizName);
        attrs.put("app_version", model.appVersion);
        attrs.put("plugin_name", model.pluginName);
        attrs.put("plugin_version", model.pluginVersion);
        attrs.put("page_url", model.pageUrl);
        return attrs;
    }
}
