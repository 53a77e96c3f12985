/*
 * Turns the reply to an X1 rule check into a statistics report and a screen update. The params map
 * built by X1RuleCheckClickListener is filled with outcome fields and reported before the loading
 * dialog is dismissed. Success hands straight to the activity's onCheckPassed; failure rewrites
 * the title, body and both buttons held by the click listener according to errno, or opens a
 * result dialog.
 */
package com.didi.safety.god2020.ui;

import android.text.Html;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.http.StatisticsReporter;
import com.didi.safety.god.log.Logger;

import java.util.Map;

class X1RuleCheckCallback extends ApiCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {

    final Map params;
    final X1RuleCheckClickListener clickListener;

    X1RuleCheckCallback(X1RuleCheckClickListener clickListener, Map params) {
        super();
        this.clickListener = clickListener;
        this.params = params;
    }

    @Override
    public void onSuccess(X1RuleCheckResp2 result) {
        params.put("apiCode", 100000);
        params.put("code", 1);
        StatisticsReporter.report(params);
        clickListener.loadingDialog.dismiss();
        clickListener.carCheckActivity.onCheckPassed();
    }

    @Override
    public void onFailed(int errno, String errmsg) {
        Logger.log("x1RuleCheck onFailed, code===" + errno + ", msg=" + errmsg);
        // Blocked codes get code 3 and no apiCode; other failures record errno as apiCode with
        // code 2, so errno 100010, if not blocked, reports apiCode 100010, code 2 and the errMsg.
        if (isBlockedCode(errno)) {
            params.put("code", 3);
        } else {
            params.put("apiCode", errno);
            params.put("code", 2);
        }
        params.put("errMsg", errmsg);
        StatisticsReporter.report(params);
        clickListener.loadingDialog.dismiss();

        // Title and body stay empty when result is null, so the views filled below may then show
        // blank text.
        String title = "";
        String body = "";
        if (result != null) {
            title = result.title;
            body = result.body;
        }
        Logger.log("x1RuleCheck, title===" + title + ", body=" + body);

        // Each handled errno sets both buttons and their listeners, replacing whatever an earlier
        // attempt installed; an errno other than 100008 to 100011 leaves the screen as it was,
        // with only the dialog dismissed.
        if (errno == 100009) {
            clickListener.titleText.setText(title);
            clickListener.bodyText.setText(Html.fromHtml(body));

            clickListener.primaryButton.setText("换车绑定");
            clickListener.primaryButton.setOnClickListener(new ChangeCarClickListener(this));

            clickListener.secondaryButton.setText(R.string.safety_god_redetect_btn_text);
            clickListener.secondaryButton.setOnClickListener(new RedetectClickListener(this));
        } else if (errno == 100010) {
            clickListener.titleText.setText(title);
            clickListener.bodyText.setText(Html.fromHtml(body));

            clickListener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            clickListener.primaryButton.setOnClickListener(new RedetectAfterRuleClickListener(this));

            clickListener.secondaryButton.setText("继续提交");
            clickListener.secondaryButton.setOnClickListener(new ContinueSubmitClickListener(this));
        } else if (errno == 100011) {
            clickListener.titleText.setText(title);
            clickListener.bodyText.setText(Html.fromHtml(body));

            clickListener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            clickListener.primaryButton.setOnClickListener(new RedetectRentClickListener(this));

            clickListener.secondaryButton.setText("租车/购车加盟");
            clickListener.secondaryButton.setOnClickListener(new RentCarClickListener(this));
        } else if (errno == 100008) {
            // For 100008 the inline views stay untouched and the texts go to a result dialog
            // instead.
            CarCheckActivity.showResultDialog(clickListener.carCheckActivity, title, body);
        }
    }
}
