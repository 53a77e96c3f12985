/*
 * Hands out one mode setting service and one online service; each getter reads its own delegate,
 * so repeated calls return the same instance.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

// Supplies the hybrid web service with lazily created mode setting and online services.
class HybridWebServiceInitConfig internal constructor() : WebServiceInitConfig {
    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettingService()
    }

    override fun getOnlineService(): HybridInitHelper.BizOnlineService {
        return onlineService()
    }

    private fun modeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettingDelegate.value
    }

    private fun onlineService(): HybridInitHelper.BizOnlineService {
        return onlineDelegate.value
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still construct only one
     * BizModeSettingService.
     */
    private val modeSettingDelegate = lazy { HybridInitHelper.BizModeSettingService() }

    /**
     * Independent of modeSettingDelegate: requesting one service never builds the other.
     */
    private val onlineDelegate = lazy { HybridInitHelper.BizOnlineService() }
}
