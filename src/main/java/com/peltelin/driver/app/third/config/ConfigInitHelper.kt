/*
 * Configures NetworkService at startup with the driver API base URL taken from RequestEnvService
 * and the fixed path dGetConfig/index.
 */
package com.peltelin.driver.app.third.config

import android.app.Application

import com.didi.sdk.business.api.NetworkConfig
import com.didi.sdk.business.api.NetworkService
import com.didi.sdk.business.api.RequestEnvService

/**
 * @Note: 服务端配置
 */
object ConfigInitHelper {
    @JvmStatic
    fun init(app: Application) {
        // apiV1DriverUrl is read once, when init runs, so the request environment must be set
        // before this call.
        NetworkService.getInstance().init(
            NetworkConfig.Builder()
                .setApplication(app)
                .setBaseUrl(RequestEnvService.getInstance().apiV1DriverUrl)
                .setPath("dGetConfig/index")
                .build()
        )
    }
}
