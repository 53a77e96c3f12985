package com.didi.safety.god2020.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.didi.safety.god.R;
import com.didi.safety.god.http.X1RuleCheckResp2;

/**
 * Binds the result dialog's two buttons when it shows. On a redetect step (6, 7, 8) they are the
 * dialog forms of that step's failure choices; on any other step the only button continues as if
 * the check had passed. Each button dismisses the dialog before its listener runs.
 */
class CarCheckDialogListener implements DialogInterface.OnShowListener {

    final CarCheckActivity carCheckActivity;
    /** The rule-check answer that led to the dialog. */
    final X1RuleCheckResp2 result;

    CarCheckDialogListener(CarCheckActivity carCheckActivity, X1RuleCheckResp2 result) {
        this.carCheckActivity = carCheckActivity;
        this.result = result;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Dialog dialog = (Dialog) dialogInterface;
        Button primary = dialog.findViewById(R.id.safety_god_primary_button);
        Button secondary = dialog.findViewById(R.id.safety_god_secondary_button);
        if (carCheckActivity.step == 6) {
            bind(dialog, primary, R.string.safety_god_change_car_btn_text, new ChangeCarDialogClickListener(this));
            bind(dialog, secondary, R.string.safety_god_redetect_btn_text, new Step6ClickListener(this));
        } else if (carCheckActivity.step == 7) {
            bind(dialog, primary, R.string.safety_god_redetect_btn_text, new Step7ClickListener(this));
            bind(dialog, secondary, R.string.safety_god_continue_submit_btn_text, new AppealClickListener(this));
        } else if (carCheckActivity.step == 8) {
            bind(dialog, primary, R.string.safety_god_redetect_btn_text, new Step8ClickListener(this));
            bind(dialog, secondary, R.string.safety_god_rent_car_btn_text, new RentCarDialogClickListener(this));
        } else {
            bind(dialog, primary, R.string.safety_god_continue_btn_text, new ResultDialogClickListener(this));
            secondary.setVisibility(View.GONE);
        }
    }

    private static void bind(final Dialog dialog, Button button, int text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
    }
}
