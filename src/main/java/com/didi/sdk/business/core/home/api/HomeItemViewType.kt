/*
 * Declares the integer codes that identify each kind of home list item, plus an interface pairing
 * a code with its payload. The nested ItemViewType annotation is limited by @IntDef to the listed
 * constants, so Android lint can flag an annotated Int that falls outside that set. ItemData
 * applies the annotation to its type getter, which ties every implementation to these codes.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {

    /**
     * Because data is Any? and may be null, a consumer must cast it according to the value of
     * type.
     */
    interface ItemData {
        /**
         * The get: target puts the annotation on the getter, so the check applies where
         * implementations return the value.
         */
        @get:ItemViewType
        val type: Int

        val data: Any?
    }

    /**
     * Each new constant must also be listed here, or lint will reject annotated values that use
     * it.
     */
    @IntDef(
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_MSG_CARD_NORMAL
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * The numbers are assigned by hand with gaps (0, 3, 5–12, 14, 16, 20, 21), so a new type
         * needs a number that no other type uses.
         */
        companion object {
            /**
             * 免死金牌 rpc 风控
             */
            const val TYPE_PLATFORM_RULES = 0

            /**
             * 金刚位
             */
            const val JIN_GANG_WEI = 3

            /**
             * features 配置导流卡片
             */
            const val TYPE_HOME_CARD = 5

            /**
             * 司机消息中心 漫投人 和 大咖 头部位置定位
             */
            const val TYPE_LOC = 6

            /**
             * 消息流弱样式
             */
            const val TYPE_MESSAGE_CARD_WEAK = 7

            /**
             * 荣誉卡片——banner
             */
            const val TYPE_REWARD_BANNER_CARD = 8

            /**
             * TYPE_HEADER
             */
            const val TYPE_HEADER = 9

            /**
             * 服务通知卡片
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 10

            /**
             * 荣誉列表-头部
             */
            const val TYPE_REWARD_LIST_HEADER = 11

            /**
             * 荣誉列表-分类标题
             */
            const val TYPE_REWARD_LIST_GROUP_TITLE = 12

            /**
             * 荣誉/资产web容器卡片
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 14

            /**
             * 消息流唯一
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 16

            /**
             * 资产tab下荣誉卡片
             */
            const val TYPE_REWARD_CARD = 20

            /**
             * 消息流通知卡片
             */
            const val TYPE_MSG_CARD_NORMAL = 21
        }
    }
}
