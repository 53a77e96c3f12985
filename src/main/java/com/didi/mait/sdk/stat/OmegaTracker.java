/*
 * Sends SDK lifecycle events (init, local install, remote install, load, relaunch) to two sinks.
 * Each method fills one parameter map and passes that same map first to StatReporter.report and
 * then to OmegaSDK.trackEvent. Event names share the "tech_mait_sdk" prefix, e.g. EVENT_LOAD is
 * "tech_mait_sdk_load". Map keys come from the PARAM_ constants, so renaming a constant changes
 * what both sinks receive.
 */
package com.didi.mait.sdk.stat;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    /**
     * Prefix for every event name below; changing it renames all five events at once.
     */
    public static final String EVENT_SDK = "tech_mait_sdk";

    public static final String EVENT_INIT = EVENT_SDK + "_init";

    public static final String EVENT_LOCAL_INSTALL = EVENT_SDK + "_local_install";

    public static final String EVENT_REMOTE_INSTALL = EVENT_SDK + "_remote_install";

    public static final String EVENT_LOAD = EVENT_SDK + "_load";

    public static final String EVENT_RELAUNCH = EVENT_SDK + "_relaunch";

    /**
     * Keys for the parameter maps sent to both sinks.
     */
    public static final String PARAM_APP_ID = "app_id";
    public static final String PARAM_APP_VERSION = "app_version";
    public static final String PARAM_ENV = "env";
    public static final String PARAM_CUR_CONFIG = "cur_config";
    public static final String PARAM_OLD_CONFIG = "old_config";
    public static final String PARAM_IS_MANDATORY = "is_mandatory";
    public static final String PARAM_ERROR_CODE = "error_code";
    public static final String PARAM_IS_SUCCEED = "is_succeed";
    public static final String PARAM_TIME_COST = "time_cost";
    public static final String PARAM_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String PARAM_URL = "url";
    public static final String PARAM_ASSETS_DIR = "assets_dir";

    /**
     * 初始化
     */
    public static void trackInit(String appId, String appVersion, boolean isLastAppCrash) {
        // Init carries app id, app version and the crash flag exactly as the caller passes them.
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_APP_ID, appId);
        params.put(PARAM_APP_VERSION, appVersion);
        params.put(PARAM_IS_LAST_APP_CRASH, isLastAppCrash);
        StatReporter.report(appId, EVENT_INIT, params);
        //Omega官方埋点
        OmegaSDK.trackEvent(EVENT_INIT, params);

    }

    /**
     * 本地安装
     */
    public static void trackLocalInstall(String appId,
                                         String assetsDir,
                                         boolean isLastAppCrash,
                                         BundleConfig oldConfig,
                                         BundleConfig curConfig,
                                         int errorCode,
                                         long timeCost) {
        // Error code and time cost go into the map as boxed Integer and Long values, not strings.
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_APP_ID, appId);
        params.put(PARAM_ASSETS_DIR, assetsDir);
        params.put(PARAM_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(PARAM_ERROR_CODE, errorCode);
        // Configs are stringified with String.valueOf, so a null old config is sent as the text
        // "null". The current config falls back to the old one when null, so both keys then carry
        // the same text.
        params.put(PARAM_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(PARAM_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(PARAM_TIME_COST, timeCost);
        StatReporter.report(appId, EVENT_LOCAL_INSTALL, params);
        //Omega官方埋点
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    /**
     * 远程安装
     */
    public static void trackRemoteInstall(String appId,
                                          String appVersion,
                                          BundleConfig oldConfig,
                                          BundleConfig curConfig,
                                          int env,
                                          int errorCode,
                                          long timeCost) {
        // Same shape as the local install event, plus env and is_mandatory, and with app version
        // in place of the assets dir.
        Map params = new HashMap<>();
        params.put(PARAM_APP_ID, appId);
        params.put(PARAM_APP_VERSION, appVersion);
        params.put(PARAM_ENV, env);
        params.put(PARAM_ERROR_CODE, errorCode);
        params.put(PARAM_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(PARAM_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // is_mandatory is false whenever there is no current config; otherwise it is that config's
        // own flag.
        params.put(PARAM_IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(PARAM_TIME_COST, timeCost);
        StatReporter.report(appId, EVENT_REMOTE_INSTALL, params);
        //Omega官方埋点
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    /**
     * 请求新的JS
     */
    public static void trackLoad(String appId,
                                 String url,
                                 boolean isLastAppCrash,
                                 boolean isSucceed,
                                 long timeCost) {
        // An empty or null url skips both sinks entirely, so such load attempts are never counted.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_APP_ID, appId);
        params.put(PARAM_URL, url);
        params.put(PARAM_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(PARAM_IS_SUCCEED, isSucceed);
        params.put(PARAM_TIME_COST, timeCost);
        StatReporter.report(appId, EVENT_LOAD, params);
        //Omega官方埋点
        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    /**
     * 重新启动事件，
     */
    public static void trackRelaunch(String appId) {
        // Only the app id is attached to this event.
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_APP_ID, appId);
        StatReporter.report(appId, EVENT_RELAUNCH, params);
        //Omega官方埋点
        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }


}
