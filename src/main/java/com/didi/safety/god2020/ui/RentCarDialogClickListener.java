/*
 * Mirrors the rule-check rent-car action for the dialog path: a tap logs RENTCAR, opens the
 * rentCarUrl from the dialog listener's result, then finishes the activity and records result code
 * 106 with its message.
 */
package com.didi.safety.god2020.ui;

import android.view.View;

import com.didi.safety.god.util.ResultManager;
import com.didi.safety.god.util.WebNavigator;

class RentCarDialogClickListener implements View.OnClickListener {

    final CarCheckDialogListener dialogListener;

    RentCarDialogClickListener(CarCheckDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.carCheckActivity
                .reportEvent(dialogListener.carCheckActivity, "RENTCAR");
        WebNavigator.openUrl(dialogListener.result.rentCarUrl);
        dialogListener.carCheckActivity.activity.finish();
        ResultManager.getInstance().setResult(106, "暂不支持公司车辆");
    }
}
