/*
 * Installs a downloaded bundle by reading its config from a source directory and unzipping each
 * non-lazy module into a versioned folder under the destination. It then verifies the result and
 * copies the config file alongside the modules. The source directory is deleted afterwards whether
 * or not installation succeeds. Both entry points are synchronized on the class, so installs and
 * unzips never overlap.
 */
package com.didi.mait.sdk.install;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.config.ConfigUrls;
import com.didi.mait.sdk.util.BundleConfigManager;
import com.didi.mait.sdk.util.FileUtil;
import com.didi.mait.sdk.util.Logger;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.ZipFile;

public class BundleInstaller {
    private static final String TAG = "Installer";

    /**
     * Returns the installed config on success, or null if the config is missing, a path is invalid
     * or verification fails.
     */
    static synchronized BundleConfig install(String src, String dst) {
        Logger.info(TAG, "install, srcDir: " + src + ", dstDir: " + dst);

        BundleConfig config = BundleConfigManager.read(src);
        if (config != null) {
            boolean pathsValid = true;
            for (BundleConfig.Module module : config.modules) {
                if (module.lazy_download == 1) continue;
                String inputZipPath = src + "/" + module.moduleName + ".zip";
                // Each module is extracted to dst/<name>/<version>, e.g. dst/map/2.1.
                String outputDir = dst + "/" + module.moduleName + "/" + module.version;
                // Canonical-path checks reject module names such as ../x that would leave src or
                // dst, and one bad module aborts the whole install.
                if (!isWithin(src, inputZipPath) || !isWithin(dst, outputDir)) {
                    Logger.info(TAG, "install, invalid module path: " + module.moduleName);
                    pathsValid = false;
                    break;
                }
                unzip(inputZipPath, outputDir);
            }

            // The config file is copied only in this branch, so dst receives it only after
            // verification passes.
            if (pathsValid && BundleConfigManager.verify(config, dst)) {
                FileUtil.copyFile(src + "/" + ConfigUrls.CONFIG_FILE_NAME,
                        dst + "/" + ConfigUrls.CONFIG_FILE_NAME);
                Logger.info(TAG, "install, success!");
            } else {
                config = null;
            }
        }

        // This runs on every path, including a null config, so the staging directory is removed
        // either way.
        FileUtil.deleteRecursively(src);

        return config;
    }

    private static boolean isWithin(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            // Appending the separator makes /a/bc fail against base /a/b, and the base itself does
            // not count as inside.
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true only when extraction and marker creation both succeed; a missing zip returns
     * false without touching dst.
     */
    static synchronized boolean unzip(String src, String dst) {
        if (new File(src).exists()) {
            // Clears any previous extraction so stale files do not mix with the new contents.
            FileUtil.deleteRecursively(dst);
            try {
                ZipFile zipFile = new ZipFile(src);
                zipFile.extractAll(dst);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            try {
                new File(dst, ConfigUrls.SUCCESS_MARKER).createNewFile();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The zip is deleted once extraction has succeeded, even if writing the marker
                // fails; after an extraction error it is kept.
                FileUtil.deleteRecursively(src);
            }
        }
        return false;
    }

}
