// Stand-in for the Prism analytics SDK (com.xiaojuchefu.prism): keeps the package name and the
// Omega host it is given and logs its start.
package com.xiaojuchefu.prism.tool;

import android.content.Context;
import android.util.Log;

public final class Prism {

    private static final String TAG = "Prism";

    private static String packageName;

    private static String omegaHost;

    private Prism() {
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + packageName + " reporting to " + omegaHost);
    }
}
