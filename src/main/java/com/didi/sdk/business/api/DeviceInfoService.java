/*
 * Reports the device model from Build.MODEL through one eagerly created shared instance, reading
 * the platform value on each call.
 */
package com.didi.sdk.business.api;

import android.os.Build;

/**
 * Facts about the device.
 */
public class DeviceInfoService {

    private static final DeviceInfoService instance = new DeviceInfoService();

    public static DeviceInfoService getInstance() {
        return instance;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
