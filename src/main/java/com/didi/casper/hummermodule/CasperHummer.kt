/*
 * Shared constants and a tracker factory for Casper's Hummer reporting. getTracker returns a new
 * PTracker on every call, with the app, biz and plugin fields set to the Casper module name and
 * version.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackerModel

const val CASPER_HUMMER_CONFIG_NAMESPACE = "CasperNamespace"

const val HUMMER_SDK_VERSION = "0.4.4"

const val CASPER_MODULE_VERSION = "1.0.0"

const val CASPER_MODULE_NAME = "Casper"

fun getTracker(): PTracker =
        PTracker(TrackerModel().apply {
            sdkVersion = HUMMER_SDK_VERSION
            engineName = "Hummer"
            appName = CASPER_MODULE_NAME
            bizName = CASPER_MODULE_NAME
            appVersion = CASPER_MODULE_VERSION
            pluginName = CASPER_MODULE_NAME
            pluginVersion = CASPER_MODULE_VERSION
        })
