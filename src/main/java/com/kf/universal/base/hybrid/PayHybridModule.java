/*
 * Bridges JavaScript calls from a hybrid page to its host Activity: each exposed method puts the
 * page's choice into an Intent, sets it as an OK result and finishes the Activity. Selecting and
 * cancelling a coupon share finishWithResult, which also sends the best-combination flag held in a
 * field, while deduction and refresh build their own Intents. None of the methods invokes the
 * JavaScript callback.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    private final String TAG = PayHybridModule.class.getSimpleName();

    private String mTicketId;

    private int selectBestCombination = 0;//是否选择最优组合

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }


    @JsInterface("selectedCoupon")
    public void selectedCoupon(JSONObject msg, CallbackFunction jsFunction) {
        // optString yields an empty string when coupon_id is absent, the same value that
        // cancelSelectedCoupon sends.
        mTicketId = msg.optString("coupon_id");
        // optInt yields 0 when the key is missing or cannot be read as an int.
        selectBestCombination = msg.optInt("select_best_combination");

        finishWithResult();
    }


    @JsInterface("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject msg, CallbackFunction jsFunction) {
        // The flag is left as last set, so a cancel after a selection still sends that selection's
        // selectBestCombination.
        mTicketId = "";

        finishWithResult();
    }

    @JsInterface("selectDeduction")
    public void selectDeduction(JSONObject msg, CallbackFunction jsFunction) {
        Intent intent = new Intent();
        // The whole message is forwarded as JSON text for the receiving Activity to parse.
        intent.putExtra("param_change_dachejin", msg.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsInterface("refreshPayInfo")
    public void refreshPayInfo(JSONObject msg, CallbackFunction jsFunction) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
