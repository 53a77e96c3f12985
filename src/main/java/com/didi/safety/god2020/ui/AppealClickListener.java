/*
 * Handles a tap on the appeal button of a car-check dialog by logging the CARAPPEALING event,
 * finishing the hosting activity and recording result code 105 with its message.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;

class AppealClickListener implements View.OnClickListener {

    final CarCheckDialogListener dialogListener;

    AppealClickListener(CarCheckDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.carCheckActivity.reportEvent(dialogListener.carCheckActivity, "CARAPPEALING");
        dialogListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(105, "车型申诉中");
    }
}
