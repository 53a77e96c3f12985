package com.didi.sdk.business.core.statedetection.data

/**
 * The state-detection answer; its strong-block items are [StrongInfo].
 */
class StateDetectBean {

    /**
     * One strong-block item: a title, its description and an optional action button.
     */
    data class StrongInfo(
        val id: String?,
        val title: String?,
        val content: String?,
        val button: Button?
    ) {
        /**
         * The item's action button; [text] is its label.
         */
        data class Button(val text: String?)
    }
}
