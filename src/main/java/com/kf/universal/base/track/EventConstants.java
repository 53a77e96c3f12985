/*
 * Defines the string constants used for analytics tracking. EventIds holds the event names sent to
 * the tracker, and ParamKeys holds the keys of the parameter maps sent with those events.
 * EventTracker fills several ParamKeys itself, and callers supply the rest.
 */
package com.kf.universal.base.track;

public class EventConstants {
    /**
     * Event names are sent exactly as written and matching is case-sensitive, so mixed-case IDs
     * such as those containing "payWay" or "prePay" must keep their capitals.
     */
    public static class EventIds {
        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";
        public static final String GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        /**
         * Four IDs start with "fin_pay_xzyf_cashier" instead of "kf_". Most IDs here end in "_ck"
         * or "_sw", but PAY_DEFAULT_CHANNEL has neither suffix.
         */
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";
        public static final String BUBBLE_PRE_PAY_SW = "kf_bubble_prePay_sw";
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String BUBBLE_PRE_PAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
        public static final String PAY_WAY_CK = "kf_pay_payWay_ck";
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String BUBBLE_PRE_PAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";
        public static final String BUBBLE_PRE_PAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String BUBBLE_PRE_PAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String FEEWARNING_CK = "kf_pay_feewarning_ck";
        public static final String FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";
    }

    /**
     * Keys for the params map of an event. Values are snake_case except CAR_LEVEL.
     */
    public static class ParamKeys {
        public static final String TITLE = "title";
        public static final String SKU_ID = "sku_id";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String REALNAME_NAME = "realname_name";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        /**
         * EventTracker fills BUSINESS_ID, ORDER_ID, ORDER_STATUS, CAR_LEVEL and SOURCE whenever
         * current pay params exist, replacing any caller value under these keys.
         */
        public static final String BUSINESS_ID = "business_id";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_STATUS = "order_status";
        public static final String PAY_MODEL = "pay_model";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String BILL_STATUS = "bill_status";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String SKU_TYPE = "sku_type";
        public static final String STATUS = "status";
        public static final String PAY_TYPE = "pay_type";
        /**
         * The key is "carlevel" with no underscore, so it must stay as written.
         */
        public static final String CAR_LEVEL = "carlevel";
        public static final String SCENE = "scene";
        public static final String DETAIL_ID = "detail_id";
        /**
         * EventTracker sends 1 under this key for prepay orders and the params' source otherwise.
         */
        public static final String SOURCE = "source";
        public static final String TYPE = "type";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
    }
}
