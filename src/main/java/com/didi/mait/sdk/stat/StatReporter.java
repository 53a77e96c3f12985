package com.didi.mait.sdk.stat;

import com.didi.mait.sdk.util.Logger;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Mait's sink for the stat server: posts events as JSON through RpcService to the stat URL that
 * StatEvents uses. Answers are only logged.
 */
public class StatReporter {

    private static final String TAG = "StatReporter";

    static final String STAT_URL = StatEvents.HOST_URL + "/golden/stat";

    /**
     * Posts the params with the event name under "e" and the app id under "app_id".
     */
    public static void report(String appId, String eventName, Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>(params);
        body.put("e", eventName);
        body.put("app_id", appId);
        post(STAT_URL, null, body);
    }

    /**
     * Posts an event already built by its caller, with its own URL and headers.
     */
    public static void post(String url, Map<String, String> headers, Map<String, Object> params) {
        Logger.debug(TAG, "post " + url + ": " + params);
        RpcService.post(url, headers, params, String.class, new RpcService.Callback() {
            @Override
            public void onSuccess(Object result) {
                Logger.debug(TAG, "posted " + params.get("e"));
            }

            @Override
            public void onFailure(IOException e) {
                Logger.info(TAG, "post failed for " + params.get("e") + ": " + e);
            }
        });
    }
}
