package com.didi.nav.sdk.common.hundredsixtytwovrbjzmgkv;

import android.util.Log;

/**
 * The navigation log, written to Logcat.
 */
public class hundredsixtytwoqdaxbn {

    public static void hundredsixtytwohstpnbzy(String tag, String msg) {
        Log.i(tag, msg);
    }
}
