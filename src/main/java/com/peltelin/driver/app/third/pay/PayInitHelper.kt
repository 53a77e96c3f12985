/*
 * Hands the payment SDK a provider whose getters read the app key, app id and pay host from other
 * services on each call, so the values are fetched when the SDK asks, not captured at init.
 */
package com.peltelin.driver.app.third.pay

import android.app.Application

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.PayConfig
import com.didi.sdk.business.api.PayService
import com.didi.sdk.business.api.RequestEnvService
import com.peltelin.driver.app.AppConfig

object PayInitHelper {
    @JvmStatic
    fun init(app: Application) {
        PayService.getInstance().init(object : PayConfig.ParamsProvider {
            override fun getAppKey(): String {
                return AppConfig.getAppKey()
            }

            override fun getAppId(): String {
                // For an app code of 42 the resulting id is 101-42-001.
                return String.format("101-%s-001", AppInfoService.getInstance().getAppCode())
            }

            override fun getPayHost(): String {
                return RequestEnvService.getInstance().payHost
            }

            override fun getPayEnv(): Int {
                return 2
            }
        })
    }
}
