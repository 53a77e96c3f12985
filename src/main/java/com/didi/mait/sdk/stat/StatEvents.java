/*
 * Builds tracking payloads for SDK events and posts them to a fixed stat endpoint through
 * StatReporter.post. Every report method puts its event-specific values into an attribute map and
 * serializes it with Gson into one JSON string. That string goes under "attrs", beside the common
 * fields from buildParams (tracker name, user agent, OS and event name). Headers always declare
 * JSON content and a referer. Version and module fields fall back to "" or 0 when the config or
 * module is null, so a payload is still sent, except for the error codes the install reports
 * filter out.
 */
package com.didi.mait.sdk.stat;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class StatEvents {

    public static final String TRACKER_NAME = "mait_tracker";
    public static final String STAR_TRACKER_NAME = "mait_tracker";

    // 无埋点的服务器host
    public static final String HOST_URL = "https://tracker.example";
    public static final String STAR_HOST_URL = "https://tracker.example";

    // 无埋点的状态码
    private static final int STATUS_SUCCESS = 0;
    /**
     * Status values for reports whose outcome is derived here; reports given an errorCode send
     * that code as the status instead.
     */
    private static final int STATUS_FAILED = -1;

    // 无埋点各参数key
    private static final String KEY_PN = "pn";
    /**
     * Top-level payload keys: pn, ua, ot and e are filled by buildParams for every event, and
     * attrs and url by the report methods.
     */
    private static final String KEY_UA = "ua";
    private static final String KEY_OT = "ot";
    private static final String KEY_URL = "url";
    private static final String KEY_EXTRA = "e";
    private static final String KEY_ATTRS = "attrs";
    /**
     * Keys used inside the attrs JSON string rather than at the top level of the payload.
     */
    private static final String KEY_APP_ID = "app_id";

    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_STATUS = "status";

    private static final String KEY_MODULES = "modules";

    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";

    // 无埋点各事件名
    private static final String SDK_EVENT_PREFIX = "tech_mait_sdk";

    /**
     * Each event name is the prefix plus a suffix, e.g. EVENT_LOAD is "tech_mait_sdk_load", the
     * same text as OmegaTracker.EVENT_LOAD.
     */
    private static final String EVENT_INIT = SDK_EVENT_PREFIX + "_init";
    private static final String EVENT_LOCAL_INSTALL = SDK_EVENT_PREFIX + "_local_install";
    private static final String EVENT_REMOTE_DOWNLOAD = SDK_EVENT_PREFIX + "_remote_download";
    private static final String EVENT_REMOTE_INSTALL = SDK_EVENT_PREFIX + "_remote_install";
    private static final String EVENT_CUR_CONFIG = SDK_EVENT_PREFIX + "_cur_config";
    private static final String EVENT_LOAD = SDK_EVENT_PREFIX + "_load";

    private static final String EVENT_MODULE_DOWNLOAD = SDK_EVENT_PREFIX + "_module_download";
    private static final String EVENT_MODULE_INSTALL = SDK_EVENT_PREFIX + "_module_install";
    private static final String EVENT_MODULE_CANCEL_INSTALL = SDK_EVENT_PREFIX + "_module_cancel_install";


    /**
     * Post target for every report: the host with the fixed "/golden/stat" path appended.
     */
    private static final String STAT_URL = HOST_URL + "/golden/stat";
    private static final String STAR_STAT_URL = STAR_HOST_URL + "/golden/stat";

    /**
     * Returns "" if Gson throws, so the event is still posted with an empty attrs value instead of
     * failing the caller.
     */
    private static String toJson(Object param) {
        String jsonStr = "";
        try {
            Gson gson = new Gson();
            jsonStr = gson.toJson(param);
        } catch (Exception e) {
            // no op
        }
        return jsonStr;
    }

    /**
     * Builds a new header map on each call: a JSON content type plus a referer from refererUrl.
     */
    private static Map<String, String> buildHeaders(int type) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", refererUrl(type));
        return headers;
    }

    /**
     * Common fields for every event. The event name goes under "e", and the report method adds
     * attrs (and url for loads) to this map afterwards.
     */
    private static Map<String, Object> buildParams(String eventName, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PN, trackerName(type));
        params.put(KEY_UA, Mait.userAgent);
        params.put(KEY_OT, "android");
        params.put(KEY_EXTRA, eventName);
        return params;
    }

    /**
     * Joins each module as id:version with commas, then drops the trailing comma, e.g. modules
     * (3,"1.0") and (7,"2.1") give "3:1.0,7:2.1," and are trimmed to "3:1.0,7:2.1". A null config,
     * null module list or empty list yields "", and the isEmpty check keeps substring from running
     * on it.
     */
    public static String formatModules(BundleConfig bundleConfig) {
        String modules = "";
        if (bundleConfig != null && bundleConfig.modules != null) {
            for (BundleConfig.Module module : bundleConfig.modules) {
                modules += module.id + ":" + module.version + ",";
            }
        }
        if (!TextUtils.isEmpty(modules)) {
            modules = modules.substring(0, modules.length() - 1);
        }
        return modules;
    }

    /**
     * Init attrs hold only the app id and native version; no config or status is sent.
     */
    public static void reportInit(String appId, String nativeVersion, int maitType, int type) {
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        String attrs = toJson(attrsMap);
        Map<String, Object> params = buildParams(EVENT_INIT, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportLocalInstall(String appId,
                                          String nativeVersion,
                                          BundleConfig oldBundleConfig,
                                          BundleConfig currentBundleConfig,
                                          int errorCode,
                                          int maitType,
                                          int type) {

        // these two error codes are not reported
        if (errorCode == -100
                || errorCode == -101) {
            return;
        }

        // The current config wins when present; otherwise the old one supplies the static version,
        // and with neither the version is "". For example, a null current config with an old
        // version "5" reports "5".
        BundleConfig config = currentBundleConfig == null ? oldBundleConfig : currentBundleConfig;
        String staticVersion = config != null ? config.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        // The raw error code is the status here, not STATUS_SUCCESS or STATUS_FAILED.
        attrsMap.put(KEY_STATUS, errorCode);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_LOCAL_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportRemoteDownload(String appId,
                                            String nativeVersion,
                                            BundleConfig downloadBundleConfig,
                                            int maitType,
                                            int type) {

        // Success is inferred from the config alone. A null downloadBundleConfig sends status -1
        // with an empty version and modules, and any non-null one sends 0.
        String staticVersion = downloadBundleConfig != null ? downloadBundleConfig.version : "";
        String modules = formatModules(downloadBundleConfig);
        int status = downloadBundleConfig != null ? STATUS_SUCCESS : STATUS_FAILED;

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULES, modules);
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_REMOTE_DOWNLOAD, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportRemoteInstall(String appId,
                                           String nativeVersion,
                                           BundleConfig oldBundleConfig,
                                           BundleConfig currentBundleConfig,
                                           int errorCode,
                                           int maitType,
                                           int type) {

        // this error code is not reported
        if (errorCode == -121) {
            return;
        }

        // Uses the same current-over-old fallback as reportLocalInstall, and the chosen config
        // also supplies the module list.
        BundleConfig config = currentBundleConfig == null ? oldBundleConfig : currentBundleConfig;
        String staticVersion = config != null ? config.version : "";
        String modules = formatModules(config);

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULES, modules);
        attrsMap.put(KEY_STATUS, errorCode);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_REMOTE_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);

    }

    public static void reportCurConfig(String appId,
                                       String nativeVersion,
                                       BundleConfig currentBundleConfig,
                                       int maitType,
                                       int type) {

        // Only the static version of the given config is reported, or "" when it is null; modules
        // are not included.
        String staticVersion = currentBundleConfig != null ? currentBundleConfig.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_CUR_CONFIG, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportLoad(String appId,
                                  String nativeVersion,
                                  BundleConfig currentBundleConfig,
                                  String url,
                                  BundleConfig.Module module,
                                  int maitType,
                                  int type) {

        String staticVersion = currentBundleConfig != null ? currentBundleConfig.version : "";
        // A null module reports id 0, version "" and status -1; any resolved module reports status
        // 0.
        long moduleId = module != null ? module.id : 0;
        String moduleVersion = module != null ? module.version : "";
        int status = module != null ? STATUS_SUCCESS : STATUS_FAILED;

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULE_ID, moduleId);
        attrsMap.put(KEY_MODULE_VERSION, moduleVersion);
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_LOAD, type);
        // url is the only value placed at the top level of the payload rather than inside attrs.
        params.put(KEY_URL, url);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportModuleInstall(String appId,
                                           String nativeVersion,
                                           BundleConfig currentBundleConfig,
                                           BundleConfig.Module module,
                                           int errorCode,
                                           int maitType,
                                           int type) {

        // Status is the caller's error code, while the module id and version default to 0 and ""
        // for a null module.
        String staticVersion = currentBundleConfig != null ? currentBundleConfig.version : "";
        long moduleId = module != null ? module.id : 0;
        String moduleVersion = module != null ? module.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULE_ID, moduleId);
        attrsMap.put(KEY_MODULE_VERSION, moduleVersion);
        attrsMap.put(KEY_STATUS, errorCode);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportModuleDownload(String appId,
                                            String nativeVersion,
                                            String staticVersion,
                                            BundleConfig.Module module,
                                            boolean isSuccess,
                                            int maitType,
                                            int type) {

        // Here staticVersion arrives as a plain string, and status follows isSuccess whether or
        // not module is null.
        long moduleId = module != null ? module.id : 0;
        String moduleVersion = module != null ? module.version : "";
        int status = isSuccess ? STATUS_SUCCESS : STATUS_FAILED;

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULE_ID, moduleId);
        attrsMap.put(KEY_MODULE_VERSION, moduleVersion);
        attrsMap.put(KEY_STATUS, status);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_DOWNLOAD, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    public static void reportModuleCancelInstall(String appId,
                                                 String nativeVersion,
                                                 BundleConfig currentBundleConfig,
                                                 BundleConfig.Module module,
                                                 int maitType,
                                                 int type) {

        // Carries no status key; only the versions and the module identity are sent.
        String staticVersion = currentBundleConfig != null ? currentBundleConfig.version : "";
        long moduleId = module != null ? module.id : 0;
        String moduleVersion = module != null ? module.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_MODULE_ID, moduleId);
        attrsMap.put(KEY_MODULE_VERSION, moduleVersion);
        String attrs = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_CANCEL_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        StatReporter.post(statUrl(type), buildHeaders(type), params);
    }

    /**
     * These three helpers supply the pn field in buildParams, the post target, and the referer
     * header in buildHeaders.
     */
    private static String trackerName(int type) {
        return TRACKER_NAME;
    }

    private static String statUrl(int type) {
        return STAT_URL;
    }

    /**
     * The referer is the bare STAR_HOST_URL, without the stat path used in the post target.
     */
    private static String refererUrl(int type) {
        return STAR_HOST_URL;
    }

}
