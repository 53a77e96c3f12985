package com.didi.safety.god.http;

import com.didi.safety.god.log.Logger;
import com.didi.safety.god2020.api.CarApi;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Map;

/**
 * Sends car-check statistics to the car-check server.
 */
public final class StatisticsReporter {

    static final String URL_STATISTICS = CarApi.HOST + "statistics";

    private StatisticsReporter() {
    }

    /**
     * Posts the params as JSON. The answer is not used; a failure is only logged.
     */
    public static void report(Map params) {
        RpcService.post(URL_STATISTICS, null, params, String.class, new RpcService.Callback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(IOException e) {
                Logger.log("statistics report failed: " + e.getMessage());
            }
        });
    }
}
