/*
 * Sets up the runtime permission service with the application and a fixed mode, and asks the
 * online-state service to change online state whenever the permission flow reports a result.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application

import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * 运行时权限
 */
object PermissionInitHelper {
    @JvmStatic
    fun init(app: Application) {
        PermissionService.getInstance().init(
            PermissionConfig.Builder()
                .setApplication(app)
                .setMode(2)
                .setCallback(object : PermissionConfig.Callback {
                    // Builds a new Params through create() with no arguments on every result.
                    override fun onResult() {
                        OnlineStateBusinessService.getInstance().changeOnlineState(OnlineStateBusinessServiceProvider.Params.create())
                    }
                }).build()
        )
    }
}
