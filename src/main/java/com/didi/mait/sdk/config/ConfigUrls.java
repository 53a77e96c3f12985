/*
 * Holds the file names, directory names and remote URL templates used to locate bundle
 * configurations. It also builds the config download URL from a config id, a version and a config
 * type. The host, packages-directory and public-URL getters each return a fixed constant.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

import com.didi.mait.sdk.install.ConfigType;

public class ConfigUrls {

    /**
     * Marker file that BundleInstaller.unzip creates inside an extracted module directory once
     * extraction has succeeded.
     */
    public static final String SUCCESS_MARKER = ".SUCCESS";
    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String ROOT_DIR = "mait";
    public static final String NORMAL_DIR = "normal";
    public static final String LAZY_DIR = "lazy";
    public static final String PREVIEW_DIR = "preview";

    public static final String CONFIG_BASE_URL = "https://cdn.example/mait/config/";

    public static final String CONFIG_BASE_URL_FALLBACK = "https://cdn.example/mait/config/";

    /**
     * Both %s slots take the config id and a version suffix that already carries its leading
     * underscore, e.g. id abc and version 3 give mait_abc_android_3.json.
     */
    public static final String NAME_FORMAT = "mait_%s_android%s.json";
    public static final String PREVIEW_NAME_FORMAT = "mait_%s_preview.json";
    public static final String STABLE_NAME_FORMAT = "mait_%s_android%s_stable.json";

    public static final String MAIT_DIR = "mait";
    public static final String PACKAGES_DIR = "packages";
    public static final String STAR_HOST = "https://upload.example";
    public static final String PUBLIC_URLS_URL = "https://upload.example/upload/getPublicUrls.node";

    public static final String PACKAGES_DIR_ALT = "packages";
    public static final String STAR_HOST_ALT = "https://upload.example";
    public static final String PUBLIC_URLS_URL_ALT = "https://upload.example/upload/getPublicUrls.node";

    public static String getConfigUrl(String globalConfigId, String version,
                                      int configType, int maxRetryTimes) {
        // A null or empty version adds no suffix, so id abc gives mait_abc_android.json.
        String versionSuffix = !TextUtils.isEmpty(version) ? "_" + version : "";

        // Unknown config types fall through to the normal name, and the preview name leaves out
        // the version entirely.
        switch (configType) {
            case ConfigType.TYPE_STABLE:
                return String.format(CONFIG_BASE_URL + STABLE_NAME_FORMAT, globalConfigId, versionSuffix);
            case ConfigType.TYPE_PREVIEW:
                return String.format(CONFIG_BASE_URL + PREVIEW_NAME_FORMAT, globalConfigId);
            case ConfigType.TYPE_NORMAL:
            default:
                return String.format(CONFIG_BASE_URL + NAME_FORMAT, globalConfigId, versionSuffix);
        }
    }

    public static String getStarHost(int maxRetryTimes) {
        return STAR_HOST;
    }

    public static String getPackagesDir(int maxRetryTimes) {
        return PACKAGES_DIR;
    }

    public static String getPublicUrlsUrl(int maxRetryTimes) {
        return PUBLIC_URLS_URL;
    }
}
