/*
 * Starts the push service with the environment's push host and a config provider, then subscribes
 * this object to online-state callbacks. When onStartOff or onEndOff fires, it asks the push
 * service to refresh its notification. The notification provider then picks the connected title
 * from the current online state, so the shown text follows that state.
 */
package com.peltelin.driver.app.third.push

import android.app.Application
import android.os.Bundle

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.tools.ResUtil
import com.peltelin.driver.R

/**
 * 推送
 */
object PushInitHelper : OnlineStateBusinessServiceProvider.OnlineStateListener {
    @JvmStatic
    fun init(app: Application) {
        PushService.getInstance().init(
            PushConfig.Builder()
                .setApplication(app)
                .setDebug(false)
                .setHost(RequestEnvService.getInstance().pushHost)
                .setConfigProvider(object : PushConfig.ConfigProvider {
                    override fun getNotificationConfig(): PushConfig.NotificationConfigProvider {
                        return NotificationConfigProviderImpl()
                    }

                    override fun getExtraParams(): Map<String, Any>? {
                        return null
                    }

                })
                .build()
        )

        // Registering after PushService is initialised means any state callback that calls
        // refreshNotification reaches an initialised service.
        OnlineStateBusinessService.getInstance().registerListener(this)
    }

    override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refreshNotification()
    }

    override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refreshNotification()
    }

    /**
     * A new instance is returned on each getNotificationConfig call; it keeps no state and reads
     * the online status again every time a title is requested.
     */
    private class NotificationConfigProviderImpl : PushConfig.NotificationConfigProvider {
        override fun getPushConnectedTitle(): String {
            return if (OnlineStateBusinessService.getInstance().isOnline()) {
                ResUtil.getString(R.string.hh_main_push_notification_online_content)
            } else {
                ResUtil.getString(R.string.hh_main_push_notification_end_off_content)
            }
        }

        override fun getPushConnectingTitle(): String {
            return ""
        }

        override fun getPushDisconnectedTitle(): String {
            return ""
        }
    }
}
