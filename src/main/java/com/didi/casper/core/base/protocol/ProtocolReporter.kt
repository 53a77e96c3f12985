package com.didi.casper.core.base.protocol

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Reports failures of Casper's protocol implementations to OmegaSDK.
 */
object ProtocolReporter {

    const val EVENT_PROTOCOL_ERROR = "tech_casper_protocol_error"

    /**
     * Sends the failure's class and message.
     */
    @JvmStatic
    fun report(throwable: Throwable) {
        OmegaSDK.trackEvent(EVENT_PROTOCOL_ERROR, mapOf<String, Any>(
                "error" to throwable.javaClass.name,
                "message" to (throwable.message ?: "")))
    }
}
