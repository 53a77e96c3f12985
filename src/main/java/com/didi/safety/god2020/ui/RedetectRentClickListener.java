/*
 * Moves the car-check flow to step 8 when the redetect button that X1RuleCheckCallback sets up for
 * errno 100011 is tapped.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class RedetectRentClickListener implements View.OnClickListener {

    final X1RuleCheckCallback callback;

    RedetectRentClickListener(X1RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // 下面是第八步
        CarCheckActivity.showStep(callback.clickListener.carCheckActivity, 8);
    }
}
