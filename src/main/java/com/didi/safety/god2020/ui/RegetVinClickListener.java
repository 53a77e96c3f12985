/*
 * Starts a fresh VIN analysis when tapped: it shows a loading dialog, logs CLICKREGETVIN, counts
 * the tap on the activity and sends the stored VIN to the car API. The dialog, button, text view
 * and response object held here are read back by VinAnalyzeCallback, which dismisses the dialog
 * and updates them.
 */
package com.didi.safety.god2020.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.CarApi;
import com.didi.sdk.view.dialog.LoadingDialog;

class RegetVinClickListener implements View.OnClickListener {

    final UploadResp2 uploadResp;
    final TextView textView;
    final Button button;
    final LoadingDialog loadingDialog;
    final CarCheckActivity carCheckActivity;

    RegetVinClickListener(CarCheckActivity carCheckActivity, LoadingDialog loadingDialog,
                          UploadResp2 resp, Button button, TextView textView) {
        this.carCheckActivity = carCheckActivity;
        this.loadingDialog = loadingDialog;
        this.uploadResp = resp;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        loadingDialog.show(carCheckActivity.activity.getSupportFragmentManager(), "loading");
        carCheckActivity.reportEvent(carCheckActivity, "CLICKREGETVIN");
        // The count grows on every tap, including repeated taps made before a reply arrives.
        carCheckActivity.clickCount++;
        CarApi.getInstance().analyzeVin(uploadResp.vin, new VinAnalyzeCallback(this));
    }
}
