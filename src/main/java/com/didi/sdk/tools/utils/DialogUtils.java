package com.didi.sdk.tools.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.peltelin.driver.R;

/**
 * Shows the app's prompt dialogs; callers reach it through {@link #helper}.
 */
public final class DialogUtils {

    public static final DialogUtils helper = new DialogUtils();

    private DialogUtils() {
    }

    /**
     * Shows the dialog that asks the driver to turn location on, with one confirm button.
     * {@code onConfirm} runs when that button is pressed; null just closes the dialog. The dialog
     * is built on the given context as it is: a device shows it only on an Activity context,
     * while Robolectric also shows it on the application context.
     */
    public void showDialog(Context context, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.hh_dialog_location_title)
                .setMessage(R.string.hh_dialog_location_message)
                .setPositiveButton(R.string.hh_dialog_location_confirm, onConfirm)
                .show();
    }
}
