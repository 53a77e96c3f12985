// Stands in for the cross-platform tracking SDK's EngineItem and its common indicators.
package com.didi.crossplatform.track.model;

/**
 * One engine step as EngineTracker.trackItem sends it.
 */
public class EngineItem {

    public String indicator;
    public String name;
    public boolean success;
    public long timeCost;
    public String status;

    /**
     * The engine steps every engine reports.
     */
    public static class CommonIndicator {
        public static final String UPDATE_CONFIG = "update_config";
        public static final String DOWNLOAD_BUNDLE = "download_bundle";
        public static final String UNZIP_BUNDLE = "unzip_bundle";
    }
}
