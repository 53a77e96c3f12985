package com.didi.safety.god2020.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.util.ResultManager;
import com.didi.safety.god2020.api.CarApi;
import com.didi.sdk.view.dialog.LoadingDialog;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The car-check screen. It opens on the VIN step: the car info and a button that has the VIN
 * analysed again. Step 5 submits the car to the X1 rule check; steps 6, 7 and 8 are the redetect
 * pages the failure choices lead to, each submitting the check again. The car comes from the
 * launching intent's extras; the flow's result goes to ResultManager.
 */
public class CarCheckActivity extends FragmentActivity {

    public static final String EXTRA_VIN = "vin";
    public static final String EXTRA_BRAND_ID = "brandId";
    public static final String EXTRA_SERIES_ID = "seriesId";
    public static final String EXTRA_CARD_NAME = "cardName";

    /** The card read when the intent names none: the vehicle license. */
    static final String DEFAULT_CARD_NAME = "vehicle_license";

    /** Result code of a passed check. */
    public static final int RESULT_PASSED = 100;

    final FragmentActivity activity = this;
    final LoadingDialog loadingDialog = new LoadingDialog();
    UploadResp2 uploadResp;
    /** VIN analyses asked for on this screen. */
    int clickCount;
    /** The step shown: 0 on the VIN step, else the one showStep last showed. */
    int step;

    TextView titleText;
    TextView bodyText;
    TextView carInfoText;
    Button primaryButton;
    Button secondaryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safety_god_activity_car_check);
        titleText = findViewById(R.id.safety_god_title);
        bodyText = findViewById(R.id.safety_god_body);
        carInfoText = findViewById(R.id.safety_god_car_info);
        primaryButton = findViewById(R.id.safety_god_primary_button);
        secondaryButton = findViewById(R.id.safety_god_secondary_button);

        Intent intent = getIntent();
        String vin = intent.getStringExtra(EXTRA_VIN);
        String cardName = intent.getStringExtra(EXTRA_CARD_NAME);
        uploadResp = new UploadResp2(vin == null ? "" : vin, intent.getStringExtra(EXTRA_BRAND_ID),
                intent.getStringExtra(EXTRA_SERIES_ID), cardName == null ? DEFAULT_CARD_NAME : cardName);

        titleText.setText(R.string.safety_god_vin_title);
        bodyText.setText(R.string.safety_god_vin_body);
        carInfoText.setText(getString(R.string.safety_god_vin_car_info, uploadResp.vin));
        primaryButton.setText(R.string.safety_god_reget_vin_btn_text);
        primaryButton.setOnClickListener(
                new RegetVinClickListener(this, loadingDialog, uploadResp, primaryButton, carInfoText));
    }

    /**
     * Hands the event to Omega, labelled with the screen, with the step and the VIN analyses
     * asked for so far.
     */
    void reportEvent(Context context, String eventId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("step", step);
        attrs.put("clickCount", clickCount);
        OmegaSDK.trackEvent(eventId, context.getClass().getSimpleName(), attrs);
    }

    /**
     * Ends the flow with a success result.
     */
    void onCheckPassed() {
        activity.finish();
        ResultManager.getInstance().setResult(RESULT_PASSED, "car check passed");
    }

    /**
     * Shows step 5 (submit) or a redetect step (6, 7, 8): the primary button submits the rule
     * check, whose failure rewrites the title, body and both buttons; the secondary one cancels.
     */
    static void showStep(CarCheckActivity carCheckActivity, int step) {
        carCheckActivity.step = step;
        carCheckActivity.titleText.setText(step == 5
                ? R.string.safety_god_step5_title : R.string.safety_god_redetect_title);
        carCheckActivity.bodyText.setText(step == 5
                ? R.string.safety_god_step5_body : R.string.safety_god_redetect_body);

        carCheckActivity.primaryButton.setText(R.string.safety_god_submit_btn_text);
        carCheckActivity.primaryButton.setOnClickListener(new X1RuleCheckClickListener(carCheckActivity,
                carCheckActivity.loadingDialog, carCheckActivity.uploadResp, carCheckActivity.titleText,
                carCheckActivity.bodyText, carCheckActivity.primaryButton, carCheckActivity.secondaryButton));

        carCheckActivity.secondaryButton.setText(R.string.safety_god_cancel_btn_text);
        carCheckActivity.secondaryButton.setOnClickListener(v -> carCheckActivity.activity.finish());
        carCheckActivity.secondaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the result dialog of a rule check; CarCheckDialogListener binds its buttons for the
     * current step, with the answer that led to it.
     */
    static void showResultDialog(CarCheckActivity carCheckActivity, String title, String body) {
        AlertDialog dialog = new AlertDialog.Builder(carCheckActivity)
                .setTitle(title)
                .setMessage(Html.fromHtml(body))
                .setView(R.layout.safety_god_dialog_car_check)
                .create();
        dialog.setOnShowListener(
                new CarCheckDialogListener(carCheckActivity, CarApi.getInstance().lastRuleCheck));
        dialog.show();
    }
}
