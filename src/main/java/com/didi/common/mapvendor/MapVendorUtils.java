/*
 * Picks a map vendor from the host app's package name, with some choices left to Apollo feature
 * toggles, and reads a few other toggles directly. resolveVendor checks the package name against
 * fixed names in order. Some names always get one vendor, the driver and provider names consult a
 * toggle, and any other name gets back the vendor the caller asked for. The other methods only
 * query toggles or return a constant. No state is kept between calls.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * 地图供应商的判断
 */
public class MapVendorUtils {
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String HK_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";

    private static final String DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String RIDER_PACKAGE = "com.huaxiaozhu.rider";

    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String PAX_PACKAGE = "com.app99.pax";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DRIVER_99_PACKAGE = "com.app99.driver";
    private static final String DIDIGLOBAL_NAME = "didiglobal";

    private static final String TENCENT_NAME = "tencent";
    private static final String DIDI_VENDOR_NAME = "didi";

    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";

    private static final String SHARE_TRACK_PACKAGE = "com.didi.sharetrack";

    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PSGER_NEW_MAP_TYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";

    private static final String PASSENGER_MAP_TYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";

    private static final String SOFA_DRIVER_DIDI_MAP_TOGGLE = "sofa_driver_didi_map";

    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";

    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    private static final String MAP_TYPE_KEY = "map_type";

    /**
     * With a null context or a null application context the name stays empty. It then matches no
     * named package and has no "didiglobal" substring at index above 0, so the requested vendor
     * comes back unchanged.
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        String apPkgName = "";
        if (context != null && context.getApplicationContext() != null) {
            apPkgName = context.getApplicationContext().getPackageName();
        }

        // The rider package keeps MapVendor.GOOGLE only when that was requested. Every other
        // request, including DMAP_ONLY and null, yields MapVendor.DIDI.
        if (apPkgName.equals(RIDER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }

        if (apPkgName.equals(DRIVER_PACKAGE)) {
            // 司机端地图类型由 Apollo 开关决定
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        }


        // When this toggle is off, control falls past the whole chain to the final return of the
        // requested vendor. The later branches return fixed vendors instead.
        if (PROVIDER_PACKAGE.equals(apPkgName)) {
            if (Apollo
                    .getToggle(SOFA_DRIVER_DIDI_MAP_TOGGLE)
                    .allow()) {
                return MapVendor.DIDI;
            }
        } else if (PAX_PACKAGE.equals(apPkgName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_99_PACKAGE.equals(apPkgName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(apPkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(apPkgName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(apPkgName)) {
            // 日本地图采用google地图
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(apPkgName)) {
            // 香港使用didi地图
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(apPkgName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(apPkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(apPkgName)) {
            // 日本demo
            return MapVendor.GOOGLE;
        } else if (HK_DEMO_PACKAGE.equals(apPkgName)) {
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(apPkgName)) {
            // didiglobal
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(apPkgName)) {
            // global demo
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(apPkgName)) {
            // didi global driver 澳大利亚
            return MapVendor.GOOGLE;
        } else if (apPkgName.indexOf(DIDIGLOBAL_NAME) > 0) {
            // Global
            return MapVendor.GOOGLE;
        } else if (SHARE_TRACK_PACKAGE.equals(apPkgName)) {
            return MapVendor.DIDI;
        }
        // Any package not matched above, and the provider package with its toggle off, keeps the
        // caller's choice.
        return vendor;
    }


    public static boolean isSupported() {
        // Returns true whatever the app or toggles.
        return true;
    }

    public static boolean isMapTypeToggleEnabled() {
        // Queries the toggle on every call, so a toggle update shows up on the next call.
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    public static String getNaviFeature() {
        Toggle toggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            // The param is cast to String, so a non-String value throws ClassCastException. A
            // missing param yields the "" default.
            return (String) toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        // An off toggle gives the same empty string as a missing param, so callers cannot tell the
        // two apart.
        return "";
    }

    /**
     * 夏威夷的谷歌切片服务方案
     *
     * @return bool
     */
    public static boolean isHawaiiGoogleTileEnabled(final Context context) {
        // A null context returns false before any toggle is read.
        if (context == null) {
            return false;
        }

        String apPkgName = "";
        if (context != null && context.getApplicationContext() != null) {
            apPkgName = context.getApplicationContext().getPackageName();
        }

        // Only the rider package consults the toggle, through the two-argument getToggle form with
        // true. Every other package gets false.
        if (apPkgName.equals(RIDER_PACKAGE)) {
            return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }

}
