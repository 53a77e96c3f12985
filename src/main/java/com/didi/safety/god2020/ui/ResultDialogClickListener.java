/*
 * Closes out a result dialog by handing control to the activity's onCheckPassed, the same call a
 * successful rule check makes.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

class ResultDialogClickListener implements View.OnClickListener {

    final CarCheckDialogListener dialogListener;

    ResultDialogClickListener(CarCheckDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.carCheckActivity.onCheckPassed();
    }
}
