// Stands in for the cross-platform tracking SDK's EngineTracker: each event goes to OmegaSDK with the model's fields.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks engine indicators and items; the indicator is the event's label.
 */
public class EngineTracker {

    public static final String EVENT_INDICATOR = "tech_engine_indicator";
    public static final String EVENT_ITEM = "tech_engine_item";

    private final TrackModel model;

    public EngineTracker(TrackModel model) {
        this.model = model;
    }

    public void trackIndicator(String indicator, boolean isSuccess, String code, long time) {
        Map<String, Object> attrs = attrs();
        attrs.put("success", isSuccess);
        attrs.put("code", code);
        attrs.put("time", time);
        OmegaSDK.trackEvent(EVENT_INDICATOR, indicator, attrs);
    }

    public void trackItem(EngineItem item) {
        Map<String, Object> attrs = attrs();
        attrs.put("name", item.name);
        attrs.put("success", item.success);
        attrs.put("time_cost", item.timeCost);
        attrs.put("status", item.status);
        OmegaSDK.trackEvent(EVENT_ITEM, item.indicator, attrs);
    }

    private Map<String, Object> attrs() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("engine", model.engine);
        attrs.put("app_id", model.appId);
        attrs.put("native_version", model.nativeVersion);
        return attrs;
    }
}
