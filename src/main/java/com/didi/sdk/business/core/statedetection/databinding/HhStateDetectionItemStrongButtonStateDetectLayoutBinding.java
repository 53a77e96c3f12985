// Written as the view-binding generator writes it for
// res/layout/hh_state_detection_item_strong_button_state_detect_layout.xml.
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Holds the root LinearLayout and the three TextViews of the strong-button item layout, found once
 * so callers reuse these references instead of looking them up again.
 */
public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btSetting;

    @NonNull
    public final TextView txContent;

    @NonNull
    public final TextView txTitle;

    private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btSetting, @NonNull TextView txContent, @NonNull TextView txTitle) {
        this.rootView = rootView;
        this.btSetting = btSetting;
        this.txContent = txContent;
        this.txTitle = txTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; with
        // attachToParent true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so the first view not found breaks out with
        // id naming it, and the views after it are not searched.
        missingId: {
            id = R.id.bt_setting;
            TextView btSetting = rootView.findViewById(id);
            if (btSetting == null) {
                break missingId;
            }

            id = R.id.tx_content;
            TextView txContent = rootView.findViewById(id);
            if (txContent == null) {
                break missingId;
            }

            id = R.id.tx_title;
            TextView txTitle = rootView.findViewById(id);
            if (txTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding((LinearLayout) rootView,
                    btSetting, txContent, txTitle);
        }
        // Turns the missing id into its resource name, so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
