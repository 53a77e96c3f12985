/*
 * Returns the car-check flow to step 6 when the redetect button that X1RuleCheckCallback sets up
 * for errno 100009 is tapped.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class RedetectClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    RedetectClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // 下面是第六步
        CarCheckActivity.showStep(callback.clickListener.carCheckActivity, 6);
    }
}
