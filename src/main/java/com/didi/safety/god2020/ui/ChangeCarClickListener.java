/*
 * Ends the car check with result code 104 when the change-car button set up by X1RuleCheckCallback
 * for errno 100009 is tapped, after logging CHANGECAR and finishing the activity.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;

class ChangeCarClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    ChangeCarClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.clickListener.carCheckActivity
                .reportEvent(callback.clickListener.carCheckActivity, "CHANGECAR");
        callback.clickListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(104, "车型不符合规则，换车绑定");
    }
}
