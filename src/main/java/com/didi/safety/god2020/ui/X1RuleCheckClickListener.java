/*
 * Submits the X1 rule check for the car described by uploadResp. A tap shows a loading dialog,
 * logs SUBMIT, builds a fresh statistics map and calls the car API with the brand and series ids;
 * X1RuleCheckCallback then reports, dismisses the dialog and rewrites the title, body and buttons
 * held here.
 */
package com.didi.safety.god2020.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.CarApi;
import com.didi.sdk.view.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class X1RuleCheckClickListener implements View.OnClickListener {

    final UploadResp2 uploadResp;
    final TextView titleText; // 提示标题
    final TextView bodyText; // 提示内容
    final Button primaryButton; // 主按钮
    final Button secondaryButton; // 辅助按钮
    final LoadingDialog loadingDialog;
    final CarCheckActivity carCheckActivity;

    X1RuleCheckClickListener(CarCheckActivity carCheckActivity, LoadingDialog loadingDialog,
                             UploadResp2 resp, TextView titleText, TextView bodyText,
                             Button primaryButton, Button secondaryButton) {
        this.carCheckActivity = carCheckActivity;
        this.loadingDialog = loadingDialog;
        this.uploadResp = resp;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onClick(View v) {
        loadingDialog.show(carCheckActivity.activity.getSupportFragmentManager(), "loading");
        carCheckActivity.reportEvent(carCheckActivity, "SUBMIT");

        // A new map per tap keeps the outcome fields of one attempt from leaking into the next
        // report.
        Map params = new HashMap();
        params.put("cmd", "X1RuleCheck");
        // collectType is read from the activity's uploadResp, not from this listener's own
        // uploadResp field.
        params.put("collectType",
                carCheckActivity.uploadResp.getCardName());

        CarApi.getInstance().checkX1Rule(uploadResp.brandId, uploadResp.seriesId, new X1RuleCheckCallback(this, params));
    }
}
