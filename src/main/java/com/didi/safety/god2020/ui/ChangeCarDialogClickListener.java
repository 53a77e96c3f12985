/*
 * Does the same work as the rule-check change-car action but is reached through a dialog listener:
 * it logs CHANGECAR, finishes the activity and records result code 104 with its message.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;

class ChangeCarDialogClickListener implements View.OnClickListener {

    final CarCheckDialogListener dialogListener;

    ChangeCarDialogClickListener(CarCheckDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.carCheckActivity
                .reportEvent(dialogListener.carCheckActivity, "CHANGECAR");
        dialogListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(104, "车型不符合规则，换车绑定");
    }
}
