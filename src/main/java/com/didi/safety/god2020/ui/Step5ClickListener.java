/*
 * Jumps the car-check flow to step 5; VinAnalyzeCallback installs it on the button after a
 * successful VIN re-analysis.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class Step5ClickListener implements View.OnClickListener {

    final VinAnalyzeCallback callback;

    Step5ClickListener(VinAnalyzeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        CarCheckActivity.showStep(callback.clickListener.carCheckActivity, 5);
    }
}
