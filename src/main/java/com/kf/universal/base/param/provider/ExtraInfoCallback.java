package com.kf.universal.base.param.provider;

import android.content.Context;

import java.util.HashMap;

/**
 * Contract for receiving the extra info the pay page hands back to the host app.
 */
public interface ExtraInfoCallback {

    /**
     * Called with the extra info as a map; values may be any object type.
     */
    void onExtraInfo(Context context, HashMap<String, Object> extraInfo);
}
