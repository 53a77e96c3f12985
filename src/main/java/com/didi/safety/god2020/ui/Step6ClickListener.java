/*
 * Shows step 6 of the car-check flow for the activity held by the dialog listener whenever the
 * view is tapped.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class Step6ClickListener implements View.OnClickListener {

    final CarCheckDialogListener dialogListener;

    Step6ClickListener(CarCheckDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        CarCheckActivity.showStep(dialogListener.carCheckActivity, 6);
    }
}
