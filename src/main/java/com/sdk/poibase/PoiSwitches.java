/*
 * Reads Apollo toggles to answer yes/no questions: whether map SDK logging is on, whether
 * "pick_up_session_front" is on, and whether the POI database may skip encryption. The database
 * check needs the toggle on and an experiment present, then matches the account and/or the
 * SafeCollector model against comma-separated lists in the experiment parameters, according to its
 * plan number.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.SafeCollector;

import java.util.Arrays;

public class PoiSwitches {

    private static final String MAP_LOG_SWITCH_KEY = "map_log_enable_switcher_2";

    /**
     * 地图sdk log开关是否打开
     */
    public static boolean isMapLogEnabled() {
        boolean isEnable = false;
        try {
            // An IncompatibleClassChangeError from the Apollo call is swallowed, and logging then
            // reads as disabled; other errors propagate.
            isEnable = Apollo.getToggle(MAP_LOG_SWITCH_KEY).allow();
        } catch (IncompatibleClassChangeError e) {

        }
        return isEnable;
    }

    public static boolean isPickUpSessionFront() {
        // There is no error handling here, unlike isMapLogEnabled, so an Apollo linkage error
        // reaches the caller.
        return Apollo.getToggle("pick_up_session_front").allow();
    }

    /**
     * 按开关配置的用户或机型判断 POI 数据库是否可不加密
     */

    public static boolean isPoiDatabaseAllowed(String account) {
        Toggle toggle = Apollo.getToggle("map_poi_database_no_encrypt");
        if (!toggle.allow()) {
            //开关没打开，禁止
            return false;
        }

        if (toggle.getExperiment() == null) {
            //没默认参数，禁止
            return false;
        }

        // The casts assume String, String and Integer parameter values; a value stored with
        // another type throws ClassCastException.
        String uidStr = (String) toggle.getExperiment().getParam("uid", "");
        String phoneModel = (String) toggle.getExperiment().getParam("model_type", "");
        int plan = (Integer) toggle.getExperiment().getParam("plan", 0);

        // Plan 0 checks the account, plan 1 the device model, plan 2 both; any other plan value
        // returns false. Example: plan 0, uid "1001,1002" and account "1002" give true,
        // account "100" false.
        if (plan == 0) {
            // Each list item must match exactly, with no trimming, so "1001, 1002" does not match
            // account "1002".
            if (!TextUtils.isEmpty(account) && Arrays.asList(uidStr.split(",")).contains(account)) {
                //用户在打开的开关中 允许
                return true;
            }
        } else if (plan == 1) {
            String model = SafeCollector.getModel();
            if (!TextUtils.isEmpty(model) && Arrays.asList(phoneModel.split(",")).contains(model)) {
                // 是开启机型组中的机型，允许
                return true;
            }
        } else if (plan == 2) {
            // 开关用户 和 机型 同时满足条件，允许
            String model = SafeCollector.getModel();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(model)
                    && Arrays.asList(uidStr.split(",")).contains(account)
                    && Arrays.asList(phoneModel.split(",")).contains(model)) {
                return true;
            }
        }
        return false;

    }


}
