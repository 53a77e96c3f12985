/*
 * Sends the car-check flow to step 7 when the redetect button that X1RuleCheckCallback shows for
 * errno 100010 is tapped.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class RedetectAfterRuleClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    RedetectAfterRuleClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // 下面是第七步
        CarCheckActivity.showStep(callback.clickListener.carCheckActivity, 7);
    }
}
