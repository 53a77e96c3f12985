/*
 * Sets up the remote config client at app start. init first subscribes this object to driver login
 * changes, then builds an ApolloConfig with the application, base URL, namespace and a params
 * provider and passes it to ApolloService. Each later login or logout calls refresh on that
 * service.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application

import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {


    private const val BASE_URL = "https://as.config-server.example/"

    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app: Application) {
        //监听登录退出，登录状态变化时刷新apollo配置
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
        ApolloService.getInstance().init(
            ApolloConfig.Builder()
                .setApplication(app)
                .setBaseUrl(BASE_URL)
                .setNamespace(NAMESPACE)
                .setParamsProvider {
                    // The lambda is handed to the builder, not run here, so each field is read
                    // when the service invokes it and reflects the driver at that moment. A null
                    // car level or registered city is sent as an empty string, while model, app_id
                    // and company_id pass through unchanged.
                    return@setParamsProvider mutableMapOf<String, Any?>(
                        "model" to DeviceInfoService.getInstance().model,
                        "car_level" to (DriverInfoService.getInstance().carLevel ?: ""),
                        "registered_city" to
                                (DriverInfoService.getInstance().registeredCity ?: ""),
                        "app_id" to AppInfoService.getInstance().appId,
                        "company_id" to AppInfoService.getInstance().companyId
                    )
                }.build()
        )
    }

    /**
     * isLogin is ignored, so login and logout both trigger the same refresh.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        //更新apollo缓存配置
        ApolloService.getInstance().refresh()
    }
}
