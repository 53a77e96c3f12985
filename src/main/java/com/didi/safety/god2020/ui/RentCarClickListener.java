/*
 * Handles the rent-or-buy button that X1RuleCheckCallback shows for errno 100011: it logs RENTCAR,
 * opens the rentCarUrl carried by the callback's result, finishes the activity and records result
 * code 106.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;
import com.didi.safety.god.util.WebNavigator;

class RentCarClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    RentCarClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.clickListener.carCheckActivity
                .reportEvent(callback.clickListener.carCheckActivity, "RENTCAR");
        WebNavigator.openUrl(callback.result.rentCarUrl);
        callback.clickListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(106, "暂不支持公司车辆");
    }
}
