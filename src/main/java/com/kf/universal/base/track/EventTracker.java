/*
 * Sends analytics events through OmegaSDK, adding order context from PayParamsHolder's current
 * params when they are set. Without current params, the caller's map is sent unchanged, even when
 * it is null.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.track.EventConstants.ParamKeys;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, Map<String, Object> params) {
        UniversalPayParams param = PayParamsHolder.INSTANCE.current();
        if (param != null) {
            if (params == null) {
                // A map is created only when there are order values to add, so a null map reaches
                // the SDK only when no params are current.
                params = new HashMap<>();
            }

            // The order fields are written into the caller's own map, so that map must be mutable.
            // Any caller value under these keys is overwritten.
            params.put(ParamKeys.BUSINESS_ID, param.bid);
            params.put(ParamKeys.ORDER_ID, param.oid);
            params.put(ParamKeys.ORDER_STATUS, param.orderStatus);
            params.put(ParamKeys.CAR_LEVEL, param.carLevel);
            // For example, with isPrepay true and source 3 the event carries source 1. With
            // isPrepay false it carries 3.
            params.put(ParamKeys.SOURCE, param.isPrepay ? 1 : param.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
