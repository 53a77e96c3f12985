package com.didichuxing.apollo.sdk;

import java.util.Map;

/**
 * Stand-in for an Apollo experiment: the params fetched with its toggle.
 */
public class Experiment {

    private final Map<String, Object> params;

    Experiment(Map<String, Object> params) {
        this.params = params;
    }

    public Object getParam(String key, Object defaultValue) {
        Object value = params.get(key);
        return value != null ? value : defaultValue;
    }
}
