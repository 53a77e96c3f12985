/*
 * Backs the "imconfig" preferences file with one shared instance and caches the driver phone and
 * driver id in static volatile fields, so repeated reads skip the file. getDriverId parses the
 * text from getDriverIdText and keeps the result. getDriverIdText reads "new_driver_id",
 * defaulting to "0", only while the cached id is still 0. getUid reads from the login store
 * instead of this file.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.unifylogin.api.LoginApi;

public final class ImConfigPrefs extends BasePrefs{


    public static final String guideVersionKey = "guide_version";//新手引导版本
    public static final String haveNewVersionKey = "have_new_version";//版本升级更新
    public static final String bottomBarFirstPopTipsKey = "bottom_bar_first_pop_tips";
    public static final String cancelMapKey = "cancel_map";


    public static final String minSysKey = "min_sys";

    private static ImConfigPrefs instance;

    private ImConfigPrefs(Context context) {
        super(context);
    }

    public static synchronized ImConfigPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigPrefs.class) {
                if (instance == null) {
                    instance = new ImConfigPrefs(context);
                }
            }
        }
        return instance;
    }

    private static volatile String cachedPhone;

    public  String getDriverPhone() {
        // A null or empty cached phone triggers a fresh read under the class lock, so a missing
        // "driver_phone" key is looked up again on every call.
        if (StringUtils.isEmpty(cachedPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (StringUtils.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    private static volatile String cachedCityId;

    public String getUid() {
        return LoginApi.getStore().getUid();
    }

    private static volatile long cachedUid;

    /**
     * Example: a stored "123" parses to 123 and is cached for later calls. A non-numeric value
     * throws, is logged and leaves 0, so the next call parses again.
     */
    public long getDriverId() {
        try {
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getDriverIdText());
            }
        } catch (Exception e) {
            LogService.getInstance().log("uid parse long has exception, current uid is: " + getDriverIdText() + "NumberFormatException, rturn 0");
        }

        if (cachedUid == 0.0) {
            LogService.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + cachedUid);
        }
        return cachedUid;
    }

    private static volatile String cachedCityName;


    public  String getDriverIdText() {
        // Once cachedUid is non-zero, its string form is returned without touching the file.
        String id = String.valueOf(cachedUid);
        synchronized (ImConfigPrefs.class) {
            if (cachedUid == 0) {
                id = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(id)) {
                    LogService.getInstance().log("IMLog getdddid() IMDddc=" + id);
                }
            }
            return id;
        }
    }

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }
}
