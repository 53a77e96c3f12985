package com.didi.mait.sdk.util;

import android.content.Context;
import android.net.Uri;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.config.ConfigUrls;
import com.didi.mait.sdk.install.ConfigType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

/**
 * Reads, checks and locates installed bundles.
 */
public class BundleConfigManager {

    private static final String TAG = "BundleConfigManager";

    /**
     * Reads dir/config.json. A missing or unparsable file, or one without a module list, gives
     * null.
     */
    public static BundleConfig read(String dir) {
        String json = FileUtil.readFile(dir + "/" + ConfigUrls.CONFIG_FILE_NAME);
        if (json == null) {
            return null;
        }
        try {
            BundleConfig config = new Gson().fromJson(json, BundleConfig.class);
            return config != null && config.modules != null ? config : null;
        } catch (JsonParseException e) {
            Logger.info(TAG, "read, invalid config in " + dir + ": " + e);
            return null;
        }
    }

    /**
     * True when every module that is not lazily downloaded has its success marker in
     * dst/name/version. A null config fails.
     */
    public static boolean verify(BundleConfig config, String dst) {
        if (config == null) {
            return false;
        }
        for (BundleConfig.Module module : config.modules) {
            if (module.lazy_download == 1) continue;
            File marker = new File(dst + "/" + module.moduleName + "/" + module.version,
                    ConfigUrls.SUCCESS_MARKER);
            if (!marker.exists()) {
                Logger.info(TAG, "verify, module not installed: " + module);
                return false;
            }
        }
        return true;
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    /**
     * The module whose moduleName equals name, or null.
     */
    public static BundleConfig.Module findModule(BundleConfig config, String name) {
        for (BundleConfig.Module module : config.modules) {
            if (name.equals(module.moduleName)) {
                return module;
            }
        }
        return null;
    }

    /**
     * The directory an app's bundle is installed in: files/mait/appId/preview for
     * ConfigType.TYPE_PREVIEW, files/mait/appId/normal for every other env (normal and stable
     * configs share it).
     */
    public static String getBundleDir(Context context, String appId, int env) {
        String envDir = env == ConfigType.TYPE_PREVIEW ? ConfigUrls.PREVIEW_DIR : ConfigUrls.NORMAL_DIR;
        return context.getFilesDir() + "/" + ConfigUrls.ROOT_DIR + "/" + appId + "/" + envDir;
    }
}
