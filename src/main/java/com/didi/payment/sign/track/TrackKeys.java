/*
 * Holds the string constants used for payment-signing analytics: event ids in EventKeys and
 * parameter map keys in ParamKeys. The ids cover sign-channel, auto-pay, payment-guide and
 * bind-error events. SignTracker passes an EventKeys value as the event id to OmegaSDK. Its
 * general track path fills passengerId and cityId, and trackBindError chooses between
 * alipayBindError and wechatBindError.
 */
package com.didi.payment.sign.track;

public class TrackKeys {

    public static class EventKeys {
        /**
         * Going by the paired comments below, ids ending in _sw mark something being shown and ids
         * ending in _ck mark a click.
         */
        public final static String signChannelSwitch = "kf_payset_sign_channel_sw";
        /**
         * 签约渠道点击
         */
        public final static String signChannelClick = "kf_payset_sign_channel_ck";
        /**
         * 解约渠道: 点击取消
         */
        public final static String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        /**
         * 解约渠道: 点击确定解约
         */
        public final static String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        /**
         * Click on the auto-pay return button, by its _ck suffix.
         */
        public final static String autopayReturnButtonClick = "kf_autopay_return_bt_ck";
        /**
         * Display of the auto-pay popup, by its _sw suffix.
         */
        public final static String autopayPopupSwitch = "kf_autopay_popup_sw";
        /**
         * 自动续费弹窗关闭点击
         */
        public final static String autopayPopupCloseClick = "kf_autopay_popup_close_ck";
        /**
         * 自动续费弹窗中支付渠道点击
         */
        public final static String autopayPaywayItemClick = "kf_autopay_payway_item_ck";
        /**
         * 支付引导弹窗点击
         */
        public final static String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        /**
         * 支付引导中特惠返利点击
         */
        public final static String tehuifanliClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        /**
         * 特惠返利banner显示
         */
        public final static String tehuifanliShow = "tone_p_x_wallet_payment_tehuifanli_sw";
        /**
         * 支付引导中碳卡点击
         */
        public final static String travelcardClick = "tone_p_x_wallet_payment_travelcard_ck";
        /**
         * 碳卡banner显示
         */
        public final static String travelcardShow = "tone_p_x_wallet_payment_travelcard_sw";
        /**
         * 支付引导中航延点击
         */
        public final static String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        /**
         * 签约渠道弹窗关闭点击
         */
        public final static String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        /**
         * 支付宝签约错误事件
         */
        public final static String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /**
         * QQ签约错误事件
         */
        public final static String qqBindError = "tong_p_x_password_free_qq_bind_error";
        /**
         * 微信签约错误事件
         */
        public final static String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        /**
         * 网关签约错误事件
         */
        public final static String netbankBindError = "tong_p_x_password_free_netbank_bind_error";
        /**
         * Bind-error events go through trackBindError, which sends only an errMsg parameter,
         * without passenger or city id.
         */
        public final static String pay19BindError = "tong_p_x_19pay__bind_error";

    }

    /**
     * passengerId and cityId are the keys SignTracker writes, taking their values from the
     * common-params entries uid and city_id.
     */
    public static class ParamKeys {
        public final static String passengerId = "passenger_id"; // 用户ID ✅已接入
        public final static String channelId = "channel_id"; // 渠道ID
        public final static String cityId = "city_id"; // 城市ID ✅已接入
        public final static String payChannel = "pay_channel"; // 支付渠道
        public final static String btText = "bt_txt"; //按钮文案
        /**
         * SignTracker sets none of channelId, payChannel, btText or autoPayStatus, so any value
         * for them must already be in the map passed to track.
         */
        public final static String autoPayStatus = "auto_pay_status"; // 是否开启自动支付
    }

}
