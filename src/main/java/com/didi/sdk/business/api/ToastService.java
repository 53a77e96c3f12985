/*
 * Keeps the last ToastConfig passed to init in one shared instance; getConfig returns null before
 * any init, and a later init replaces the earlier config.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.toast.config.ToastConfig;

/**
 * Keeps the toast config.
 */
public class ToastService {

    private static final ToastService instance = new ToastService();

    private ToastConfig config;

    public static ToastService getInstance() {
        return instance;
    }

    public void init(ToastConfig config) {
        this.config = config;
    }

    public ToastConfig getConfig() {
        return config;
    }
}
