package com.didi.sdk.view.dialog;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the app's loading dialog fragment: a plain ProgressDialog on the activity of the
 * fragment manager it is shown with.
 */
public class LoadingDialog {

    private ProgressDialog dialog;

    public void show(FragmentManager manager, String tag) {
        dialog = new ProgressDialog(manager.getActivity());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
