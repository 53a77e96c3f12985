/*
 * Backs the continue-submit button that X1RuleCheckCallback shows for errno 100010; a tap logs
 * CARAPPEALING, finishes the activity and records result code 105 with its message.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;

class ContinueSubmitClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    ContinueSubmitClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.clickListener.carCheckActivity
                .reportEvent(callback.clickListener.carCheckActivity, "CARAPPEALING");
        callback.clickListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(105, "车型申诉中");
    }
}
