/*
 * Runs the permission check once per init call: it reads the requested permissions from the app's
 * own package info, sorts each into granted or denied by checking it for the current process and
 * user, logs both lists with the config's mode, then calls the callback if one is set.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks each permission the manifest requests, logs which are granted and which are not, then
 * calls the config's callback.
 */
public class PermissionService {

    private static final String TAG = "PermissionService";

    private static final PermissionService instance = new PermissionService();

    public static PermissionService getInstance() {
        return instance;
    }

    public void init(PermissionConfig config) {
        Application app = config.getApplication();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that requests no permissions gives null here, which leaves both lists empty.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    boolean isGranted = app.checkPermission(permission, Process.myPid(), Process.myUid())
                            == PackageManager.PERMISSION_GRANTED;
                    (isGranted ? granted : denied).add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is logged, and the summary and callback still run with both lists
            // empty.
            Log.e(TAG, "package not found: " + app.getPackageName(), e);
        }
        Log.i(TAG, "mode " + config.getMode() + ", granted " + granted + ", denied " + denied);
        if (config.getCallback() != null) {
            config.getCallback().onResult();
        }
    }
}
