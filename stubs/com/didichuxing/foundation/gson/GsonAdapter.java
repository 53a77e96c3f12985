package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

/**
 * Stand-in for the RPC library's Gson adapter: hands out a plain Gson.
 */
public class GsonAdapter {

    private static final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }
}
