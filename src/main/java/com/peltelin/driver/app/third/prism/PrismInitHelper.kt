/*
 * Gives Prism the package name and the environment's Omega host before calling init, so both are
 * set when it runs.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application

import com.didi.sdk.business.api.RequestEnvService
import com.xiaojuchefu.prism.tool.Prism

object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(RequestEnvService.getInstance().omegaHost)
        Prism.init(app)
    }
}
