/*
 * Reports bundle lifecycle indicators (config update, download, unzip) and free-form items to an
 * EngineTracker. Each call builds a fresh TrackModel tagged with the app id, native version and a
 * fixed engine label.
 */
package com.didi.mait.sdk.stat;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackModel;

public class HummerTracker {

    /**
     * Builds a new model per report; nothing is cached between calls.
     */
    private static TrackModel createModel(String appId, String nativeVersion) {
        TrackModel model = new TrackModel();
        model.engine = "Hummer";
        model.appId = appId;
        model.nativeVersion = nativeVersion;
        return model;
    }

    /**
     * The int error code is sent as its decimal string, e.g. -3 becomes "-3", alongside the
     * success flag and elapsed time.
     */
    public static void trackUpdateConfig(String appId, String nativeVersion, boolean isSuccess, int errorCode, long time) {
        EngineTracker engineTracker = new EngineTracker(createModel(appId, nativeVersion));
        engineTracker.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, isSuccess, String.valueOf(errorCode), time);
    }

    public static void trackDownloadBundle(String appId, String nativeVersion, boolean isSuccess, int errorCode, long time) {
        EngineTracker engineTracker = new EngineTracker(createModel(appId, nativeVersion));
        engineTracker.trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, isSuccess, String.valueOf(errorCode), time);
    }

    public static void trackUnzipBundle(String appId, String nativeVersion, boolean isSuccess, int errorCode, long time) {
        EngineTracker engineTracker = new EngineTracker(createModel(appId, nativeVersion));
        engineTracker.trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, isSuccess, String.valueOf(errorCode), time);
    }

    /**
     * Unlike the indicator methods, fills an EngineItem by hand so the caller chooses the
     * indicator type and item name.
     */
    public static void trackItem(String appId, String nativeVersion, String type, String name, boolean isSuccess, int errorCode, long time) {
        EngineItem item = new EngineItem();
        item.indicator = type;
        item.name = name;
        item.success = isSuccess;
        item.timeCost = time;
        item.status = String.valueOf(errorCode);
        EngineTracker engineTracker = new EngineTracker(createModel(appId, nativeVersion));
        engineTracker.trackItem(item);
    }
}
