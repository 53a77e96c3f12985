/*
 * Holds driver profile keys for the "driverInfo" preferences file and exposes one process-wide
 * instance. Callers read most values through the inherited typed getters using the public key
 * constants. Only car type and driver role have dedicated accessors, and reset wipes the whole
 * file.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;

public final class DriverInfoPrefs extends BasePrefs{

    public static final String licenseKey = "license";
    public static final String driverNameKey = "driver_name";
    public static final String driverPhotoUrlKey = "driver_photo_url";
    public static final String carTypeKey = "car_type";
    public static final String companyKey = "company";
    public static final String driverRoleKey = "driver_role";

    public static final String driverCurrentCityNameKey = "driver_current_city_name";

    public static final String driverCityIdKey = "driver_city_id";
    public static final String coopModeKey = "coop_mode";
    public static final String driverSerialIdKey = "driver_serialid";


    public static final String driverCityNameKey = "driver_city_name";

    public static final String qrcodeUrlKey = "qrcode_url";


    public static final String driverBusinessIdKey = "driver_business_id";
    public static final String driverDoubleIdentityKey = "driver_double_identity";
    public static final String nearestAccountKey = "nearest_account";//最近登录账号
    public static final String driverBalanceKey = "driver_balance";//账号余额
    /**
     * Returned by getDriverRole when no role is stored, for example on a fresh install or after
     * reset.
     */
    public static final int defaultDriverRole = 2;//默认值

    public static final int zeroValue = 0;


    private static DriverInfoPrefs instance;
    private String cachedCarType = null;

    private DriverInfoPrefs(Context context) {
        super(context);
    }

    /**
     * The first caller's Context builds the instance; any Context passed on later calls is ignored
     * and the same object comes back.
     */
    public static synchronized DriverInfoPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoPrefs.class) {
                if (instance == null) {
                    instance = new DriverInfoPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the car type for the life of the instance once a non-empty one is read; until then
     * each call reads the file again.
     */
    public String getCarType() {
        if (cachedCarType == null || cachedCarType.isEmpty()) {
            cachedCarType = getString(carTypeKey, "");
        }
        return cachedCarType;
    }

    public int getDriverRole(){
        // A missing key yields defaultDriverRole, so an empty file reports role 2.
        return getInt(driverRoleKey, defaultDriverRole);
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    /**
     * clearAll does not touch cachedCarType, so after a reset getCarType keeps returning any
     * non-empty value it had already read.
     */
    public void reset(){
        clearAll();
    }
}
