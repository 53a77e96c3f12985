/*
 * Hands ToastService the application and a fixed type of 2, built through ToastConfig.Builder,
 * when init is called.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application

import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.toast.config.ToastConfig

object ToastInitHelper {
    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastService.getInstance().init(
            ToastConfig.Builder()
                .setApplication(app)
                .setType(2)
                .build()
        )
    }
}
