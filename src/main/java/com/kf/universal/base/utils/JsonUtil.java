package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Parses json into an instance of cls. Returns null when the text is empty or can't be parsed.
     */
    public static <T> T objectFromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
