package com.sdk.poibase;

import android.app.Activity;

public interface PoiActionListener {

    /**
     * Reports a named action on the item at the given position, with the activity it happened in.
     */
    void onPoiAction(String action, Activity activity, int position);

}
