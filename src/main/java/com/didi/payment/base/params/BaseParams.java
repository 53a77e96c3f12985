package com.didi.payment.base.params;

import android.content.Context;

import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs;
import com.didi.unifylogin.api.LoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Params every pay request and event carries.
 */
public class BaseParams {

    /**
     * "uid" is the signed-in user's id from the login store, "city_id" the driver's city from the
     * driver prefs ("" when none is stored).
     */
    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", LoginApi.getStore().getUid());
        params.put("city_id", DriverInfoPrefs.getInstance(context).getString(DriverInfoPrefs.driverCityIdKey, ""));
        return params;
    }
}
