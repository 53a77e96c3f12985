/*
 * Receives the reply to a VIN re-analysis started by RegetVinClickListener and writes it back into
 * that listener's views and response object. Both outcomes dismiss the loading dialog; on failure
 * nothing else changes, so the button keeps its re-get action and the user can retry.
 */
package com.didi.safety.god2020.ui;

import android.text.Html;
import android.text.TextUtils;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;

class VinAnalyzeCallback extends ApiCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> {

    final RegetVinClickListener clickListener;

    VinAnalyzeCallback(RegetVinClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(VinAnalizeResp2 result) {
        clickListener.loadingDialog.dismiss();
        clickListener.button.setText(R.string.safety_god_x1_btn_text_step1);
        // The button is relabeled and rewired to step 5 even when result is null, so any
        // successful reply moves the flow on.
        clickListener.button.setOnClickListener(new Step5ClickListener(this));

        if (result != null) {
            if (!TextUtils.isEmpty(result.carInfo)) {
                clickListener.textView.setText(Html.fromHtml(result.carInfo));
            }

            // Copying the ids into the shared response lets later requests that read brandId and
            // seriesId from that object use the re-analyzed values.
            clickListener.uploadResp.brandId = result.brandId;
            clickListener.uploadResp.seriesId = result.seriesId;
        }
    }

    @Override
    public void onFailed(int errno, String errmsg) {
        clickListener.loadingDialog.dismiss();
    }
}
