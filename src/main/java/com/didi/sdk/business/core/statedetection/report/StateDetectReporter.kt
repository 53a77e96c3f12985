package com.didi.sdk.business.core.statedetection.report

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Reports state-detection items to Omega: the item type and id, plus the button text on a click.
 */
object StateDetectReporter {

    const val EVENT_ID = "hh_state_detection_item"

    @JvmStatic
    @JvmOverloads
    fun report(type: Int, id: String?, text: String? = null) {
        val attrs = mutableMapOf<String, Any?>("type" to type, "id" to id)
        if (text != null) {
            attrs["text"] = text
        }
        OmegaSDK.trackEvent(EVENT_ID, attrs)
    }
}
