/*
 * Callback that receives request code, result code and the activity.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActivityResultListener {

    void onResult(int requestCode, int resultCode, Activity activity);

}
