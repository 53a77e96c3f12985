/*
 * Sends Hummer engine tracking events through PTracker: start and end markers for config update,
 * bundle download and bundle unzip, plus an interaction-time performance metric. The config-update
 * events use a model that carries only the SDK version and engine name. The download and unzip
 * events go through getTracker, which also fills in the Casper app, biz and plugin fields. Each
 * call builds a fresh tracker, so no tracker instance is shared between a start call and its
 * matching end call.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.PerformanceItem
import com.didi.crossplatform.track.model.TrackerModel

class CAHummerOmegaReporter {

    companion object {

        fun reportConfigUpdateStart() {
            val model = TrackerModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
            }

            PTracker(model).track(EngineItem.CommonIndicator.UPDATE_CONFIG)
        }

        /**
         * success defaults to false, so a caller reporting a good result must pass true; a null
         * errorMsg is sent as an empty string.
         */
        fun reportConfigUpdateEnd(success: Boolean = false, errorMsg: String?) {
            val model = TrackerModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
            }
            PTracker(model).trackEnd(EngineItem.CommonIndicator.UPDATE_CONFIG, success, errorMsg ?: "")
        }

        fun reportBundleDownloadStart() {
            getTracker().track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        }

        fun reportBundleDownloadEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().trackEnd(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, errorMsg ?: "")
        }

        fun reportBundleUnzipStart() {
            getTracker().track(EngineItem.CommonIndicator.UNZIP_BUNDLE)
        }

        fun reportBundleUnzipEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().trackEnd(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, errorMsg ?: "")
        }

        fun reportBizInteractionTime(startTime: Long, pageUrl: String?) {
            // A null or empty URL drops the metric entirely.
            if (pageUrl.isNullOrEmpty()) {
                return
            }
            val endTime = System.currentTimeMillis()
            // startTime must come from currentTimeMillis; for example, a start of 1000 and a
            // current time of 1350 report 350 ms.
            val consumeTime = endTime - startTime
            val model = TrackerModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                engineName = "Hummer"
                appName = CASPER_MODULE_NAME
                bizName = CASPER_MODULE_NAME
                appVersion = CASPER_MODULE_VERSION
                pluginName = CASPER_MODULE_NAME
                pluginVersion = CASPER_MODULE_VERSION
                this.pageUrl = pageUrl
            }
            PTracker(model).trackPerformance(
                PerformanceItem.CommonIndicator.INTERACTION_TIME,
                consumeTime)
        }
    }
}
