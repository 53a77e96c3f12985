package com.didi.safety.god2020.api;

import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of the car-check server. Each request posts its params as JSON and reads the answer as a
 * SafetyResponse2: the callback's result is set to the answer's data, then errno 0 calls
 * onSuccess and any other errno onFailed. A request without an answer fails with
 * {@link ApiCallback#ERRNO_NETWORK}.
 */
public class CarApi {

    /** The car-check server. */
    public static final String HOST = "https://car-check.example/";

    static final String URL_ANALYZE_VIN = HOST + "vin/analyze";
    static final String URL_X1_RULE_CHECK = HOST + "x1/rule-check";

    private static final CarApi instance = new CarApi();

    /**
     * Data of the answer to the last rule check, null until it comes. The result dialog offers its
     * rent URL.
     */
    public X1RuleCheckResp2 lastRuleCheck;

    public static CarApi getInstance() {
        return instance;
    }

    public void analyzeVin(String vin, ApiCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> cb) {
        Map<String, Object> body = new HashMap<>();
        body.put("vin", vin);
        post(URL_ANALYZE_VIN, body, new TypeToken<SafetyResponse2<VinAnalizeResp2>>() { }.getType(), cb);
    }

    public void checkX1Rule(String brandId, String seriesId,
                            ApiCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> cb) {
        lastRuleCheck = null;
        Map<String, Object> body = new HashMap<>();
        body.put("brandId", brandId);
        body.put("seriesId", seriesId);
        post(URL_X1_RULE_CHECK, body, new TypeToken<SafetyResponse2<X1RuleCheckResp2>>() { }.getType(), cb);
    }

    private <T> void post(String url, Map<String, Object> body, Type type, final ApiCallback<SafetyResponse2<T>, T> cb) {
        RpcService.post(url, null, body, type, new RpcService.Callback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object answer) {
                if (answer == null) {
                    onFailure(new IOException("empty answer"));
                    return;
                }
                SafetyResponse2<T> response = (SafetyResponse2<T>) answer;
                cb.result = response.data;
                if (response.data instanceof X1RuleCheckResp2) {
                    lastRuleCheck = (X1RuleCheckResp2) response.data;
                }
                if (response.errno == 0) {
                    cb.onSuccess(response.data);
                } else {
                    cb.onFailed(response.errno, response.errmsg);
                }
            }

            @Override
            public void onFailure(IOException e) {
                cb.onFailed(ApiCallback.ERRNO_NETWORK, "network error: " + e.getMessage());
            }
        });
    }
}
