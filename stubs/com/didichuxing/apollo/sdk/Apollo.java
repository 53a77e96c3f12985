package com.didichuxing.apollo.sdk;

import android.util.Log;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Apollo toggle SDK. fetch posts the namespace and params to baseUrl + "toggles"
 * through RpcService and keeps the toggles of the answer, which reads
 * {"toggles": {"name": {"allow": true, "params": {"key": value}}}}. A toggle that was never
 * fetched is off unless a default is given, and has no experiment.
 */
public class Apollo {

    private static final String TAG = "Apollo";

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = toggles.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllow, null);
    }

    public static void fetch(String baseUrl, String namespace, Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>();
        body.put("ns", namespace);
        body.put("params", params);
        String json = new GsonBuilder().serializeNulls().create().toJson(body);
        RpcService.post(baseUrl + "toggles", null, json, String.class, new RpcService.Callback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject all = new JSONObject((String) result).getJSONObject("toggles");
                    Map<String, Toggle> fetched = new HashMap<>();
                    for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                        String name = it.next();
                        JSONObject item = all.getJSONObject(name);
                        Map<String, Object> values = new HashMap<>();
                        JSONObject json = item.optJSONObject("params");
                        if (json != null) {
                            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                                String key = keys.next();
                                values.put(key, json.get(key));
                            }
                        }
                        fetched.put(name, new Toggle(item.optBoolean("allow"), new Experiment(values)));
                    }
                    toggles.clear();
                    toggles.putAll(fetched);
                    Log.i(TAG, "fetched " + fetched.keySet() + " of " + namespace);
                } catch (JSONException e) {
                    Log.e(TAG, "bad toggles of " + namespace, e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.e(TAG, "fetch failed for " + namespace, e);
            }
        });
    }
}
