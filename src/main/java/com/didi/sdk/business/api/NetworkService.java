package com.didi.sdk.business.api;

import android.util.Log;

import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Fetches the server config from base URL plus path and keeps its answer (raw JSON).
 */
public class NetworkService {

    private static final String TAG = "NetworkService";

    private static final NetworkService instance = new NetworkService();

    private volatile String config;

    public static NetworkService getInstance() {
        return instance;
    }

    public void init(NetworkConfig networkConfig) {
        final String url = networkConfig.getBaseUrl() + networkConfig.getPath();
        RpcService.get(url, null, String.class, new RpcService.Callback() {
            @Override
            public void onSuccess(Object result) {
                config = (String) result;
                Log.i(TAG, "server config fetched from " + url);
            }

            @Override
            public void onFailure(IOException e) {
                Log.e(TAG, "server config fetch failed: " + url, e);
            }
        });
    }

    /**
     * The last fetched server config, null until one arrived.
     */
    public String getConfig() {
        return config;
    }
}
