package com.peltelin.driver.app.third.hybrid

import android.app.Application

import com.didi.sdk.business.api.WebService

/**
 * Hybrid web pages: hands the web service the services its pages reach.
 */
object HybridInitHelper {

    @JvmStatic
    fun init(app: Application) {
        WebService.getInstance().init(HybridWebServiceInitConfig())
    }

    /**
     * The mode setting service of the web pages.
     */
    class BizModeSettingService

    /**
     * The online state service of the web pages.
     */
    class BizOnlineService
}
