/*
 * Checks how resolveVendor picks a map vendor from the vendor asked for and the context's package
 * name. It runs once with no fetch, once with remote toggles fetched on, and once with an empty
 * fetch. It also checks the toggle readers: the map type toggle, the navigation feature parameter
 * and the tile toggle. Contexts are faked through a wrapper that reports a package name chosen per
 * call.
 */
package com.didi.common.mapvendor;

import static com.didi.common.map.MapVendor.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloToggles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapVendorUtilsTest {

    private static final String RIDER = "com.huaxiaozhu.rider";
    private static final String DRIVER = "com.huaxiaozhu.driver";

    /** A context whose application is the given package. */
    private static Context app(String pkg) {
        // Returns itself as the application context, so code that goes through
        // getApplicationContext still sees the chosen package name.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return pkg;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    private static MapVendor resolve(MapVendor vendor, String pkg) {
        return MapVendorUtils.resolveVendor(vendor, app(pkg));
    }

    @Test
    public void resolvesByPackage() {
        // The rider package keeps one vendor but has another replaced; an unlisted package keeps
        // the vendor it asked for.
        assertEquals(GOOGLE, resolve(GOOGLE, RIDER));
        assertEquals(DIDI, resolve(TENCENT, RIDER));
        assertEquals(GOOGLE, resolve(DIDI, "com.didiglobal.driver"));
        assertEquals(TENCENT, resolve(TENCENT, "com.example.app"));
    }

    @Test
    public void togglesOn() throws Exception {
        String on = "{\"allow\":true}";
        // Each toggle is given as a JSON key and object. allow true turns the toggle on, the tile
        // toggle gets an empty object, and the navigation toggle also carries a params map.
        ApolloToggles.fetch(",\"didimap_android_new_map_type_toggle\":" + on + ",\"sofa_driver_didi_map\":" + on
                + ",\"didimap_android_map_type_toggle\":" + on + ",\"hawaii_show_google_tile_toggle\":{}"
                + ",\"didimap_android_hwi_navi_feature_toggle\":{\"allow\":true,\"params\":{\"NAVI_FEATURE\":\"lane\"}}");
        // togglesOff asks for the same vendor for the same packages and expects other results, so
        // these depend on the fetched toggles.
        assertEquals(TENCENT, resolve(GOOGLE, DRIVER));
        assertEquals(DIDI, resolve(GOOGLE, "com.didichuxing.provider"));
        assertTrue(MapVendorUtils.isMapTypeToggleEnabled());
        assertEquals("lane", MapVendorUtils.getNaviFeature());
        // With an empty object fetched, the tile toggle is off even for the rider, whose default
        // is on.
        assertFalse(MapVendorUtils.isHawaiiGoogleTileEnabled(app(RIDER)));
    }

    @Test
    public void togglesOff() throws Exception {
        // An empty fetch sets no toggle, so each reader falls back to its default: off for the map
        // type toggle and an empty navigation feature.
        ApolloToggles.fetch("");
        assertEquals(DIDI, resolve(GOOGLE, DRIVER));
        assertEquals(GOOGLE, resolve(GOOGLE, "com.didichuxing.provider"));
        assertFalse(MapVendorUtils.isMapTypeToggleEnabled());
        assertEquals("", MapVendorUtils.getNaviFeature());
        // The tile toggle is on by default, for the rider only.
        assertTrue(MapVendorUtils.isHawaiiGoogleTileEnabled(app(RIDER)));
        assertFalse(MapVendorUtils.isHawaiiGoogleTileEnabled(app(DRIVER)));
        // A null context gives false rather than failing.
        assertFalse(MapVendorUtils.isHawaiiGoogleTileEnabled(null));
    }
}
