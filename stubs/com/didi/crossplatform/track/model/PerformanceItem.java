// Stands in for the cross-platform tracking SDK's PerformanceItem and its common indicators.
package com.didi.crossplatform.track.model;

/**
 * Performance indicators PTracker.trackPerformance sends.
 */
public class PerformanceItem {

    public static class CommonIndicator {
        public static final String INTERACTION_TIME = "interaction_time";
    }
}
