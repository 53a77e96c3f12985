/*
 * Resolves a bundle URL to a JavaScript file inside the installed bundle directory and reports the
 * outcome through a LoadCallback. load validates its arguments on the caller's thread, then hands
 * the work to one shared single-thread executor. There, startLoad and doLoad parse the URL, find
 * the matching module in the BundleConfig and build a BundleResult. Results are always posted to
 * the main looper. Failures are delivered directly when already on the main thread and posted
 * otherwise, so onSuccess and onFailure both run on the main thread.
 */
package com.didi.mait.sdk.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.bean.BundleResult;
import com.didi.mait.sdk.util.BundleConfigManager;
import com.didi.mait.sdk.util.FileUtil;
import com.didi.mait.sdk.util.Logger;
import com.didi.mait.sdk.util.ThreadUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Loader {

    private static final String TAG = "Loader";

    /**
     * One worker thread for all loads; Executors.newSingleThreadExecutor runs its tasks one after
     * another.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void load(final Context context,
                            final String appId,
                            final String url,
                            final BundleConfig config,
                            final boolean isCurApp,
                            final int env,
                            final LoadCallback callback) {

        // These checks run on the caller's thread, so a call made from the main thread gets
        // onFailure before load returns.
        if (TextUtils.isEmpty(url)) {
            postError(callback, new RuntimeException("load bundle failed: url is empty"));
            return;
        }

        if (config == null) {
            postError(callback, new RuntimeException("load bundle failed: BundleConfig is not exist"));
            return;
        }

        //开始加载包
        ThreadUtil.execute(executor, () -> startLoad(url, context, appId, config, isCurApp, env, callback));
    }

    private static void startLoad(final String url,
                                  final Context context,
                                  final String appId,
                                  final BundleConfig config,
                                  final boolean isCurApp,
                                  final int env,
                                  final LoadCallback callback) {
        Logger.debug(TAG, "load start, url = " + url);

        //load bundle
        doLoad(context, appId, url, config, isCurApp, env, callback);
    }


    private static void doLoad(final Context context,
                               final String appId,
                               final String url,
                               final BundleConfig config,
                               final boolean isCurApp,
                               final int env,
                               final LoadCallback callback) {

        Uri uri = BundleConfigManager.parseUri(url);

        String host = uri.getHost();
        String path = uri.getPath();
        // The host names the module to look up in config; an empty host fails before any lookup is
        // tried.
        if (TextUtils.isEmpty(host)) {
            postError(callback, new RuntimeException("load bundle failed: host is empty"));
            return;
        }

        //根据包名称查找指定的包
        BundleConfig.Module module = BundleConfigManager.findModule(config, host);
        Logger.debug(TAG, "doLoad, searchModule: " + host + " -> " + module);

        if (module == null) {
            postError(callback, new RuntimeException("load bundle failed: module is not exist"));
            return;
        }

        String moduleJsPath = path;

        // An empty path or one ending in "/" is used as it is. Any other path without a file
        // extension gets ".js" appended, e.g. "/pages/home" becomes "/pages/home.js", while
        // "/pages/home.js" or "/style.css" stay unchanged.
        if (!TextUtils.isEmpty(moduleJsPath) && !moduleJsPath.endsWith("/")) {

            boolean hasExt = !TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(moduleJsPath));
            if (!hasExt) {
                moduleJsPath += ".js";
            }
        }

        BundleResult loadResult = new BundleResult();

        //js文件地址
        String jsFilePath = BundleConfigManager.getBundleDir(context, appId, env)
                + "/"
                + module.moduleName
                + "/"
                + module.version
                + moduleJsPath;

        // The path joins bundle directory, module name and module version, then the module path,
        // e.g. module "home", version "2" and path "/index.js" give <bundle dir>/home/2/index.js.
        loadResult.jsFilePath = jsFilePath;
        //js版本
        loadResult.jsVersion = config.version;
        //解析到的module
        loadResult.module = module;

        // When isCurApp is true only the path is returned and jsContent stays unset; otherwise the
        // file is read here on the background thread.
        if (!isCurApp) {
            loadResult.jsContent = FileUtil.readFile(jsFilePath);
        }

        Logger.debug(TAG, "doLoad, success result: " + loadResult);
        postResult(callback, loadResult);
    }

    private static void deliverResult(final LoadCallback callback, final BundleResult result) {
        callback.onSuccess(result);
    }

    /**
     * Posts even when already on the main thread; a null callback discards the result after the
     * work is done.
     */
    private static void postResult(final LoadCallback callback, final BundleResult result) {
        if (callback != null) {
            mainHandler.post(() -> deliverResult(callback, result));
        }
    }

    private static void postError(final LoadCallback callback, final Exception e) {
        if (callback != null) {
            if (isMainThread()) {
                callback.onFailure(e);
            } else {
                mainHandler.post(() -> deliverError(callback, e));
            }
        }
    }

    private static void deliverError(final LoadCallback callback, final Exception e) {
        callback.onFailure(e);
    }

    /**
     * Used by postError to decide between a direct call and a post to the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
