/*
 * Sends payment-signing analytics events through OmegaSDK.trackEvent. The general track path adds
 * the passenger id and city id from BaseParams common params to the caller's map before sending.
 * trackBindError instead maps a function id to a bind-error event and sends only the error
 * message.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.params.BaseParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    /**
     * Starts from an empty map, so only the passenger id and city id are sent.
     */
    public static void track(Context context, String eventId) {
        track(context, eventId, new HashMap<String, Object>());
    }

    public static void track(Context context, String eventId, Map<String, Object> params) {
        Map<?, ?> commonParams = BaseParams.getCommonParams(context);
        // Writes into the caller's map itself, replacing any value already stored under
        // passenger_id or city_id.
        params.put(TrackKeys.ParamKeys.passengerId, commonParams.get("uid"));
        params.put(TrackKeys.ParamKeys.cityId, commonParams.get("city_id"));

        OmegaSDK.trackEvent(eventId, params);
    }

    public static void trackBindError(int functionId, String errMsg) {
        String eventId = null;
        switch (functionId) {
            case 134:
                eventId = TrackKeys.EventKeys.alipayBindError;
                break;
            case 133:
            case 194:
                eventId = TrackKeys.EventKeys.wechatBindError;
                break;
        }
        // Any function id other than 134, 133 or 194 leaves eventId null, so nothing is sent.
        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);

            OmegaSDK.trackEvent(eventId, "", params);
        }
    }
}
