// Stands in for the unified login SDK: its sign-in page, here an empty activity.
package com.didi.unifylogin.entrance;

import android.app.Activity;

/**
 * The sign-in page; the stand-in shows nothing.
 */
public class OneLoginActivity extends Activity {
}
