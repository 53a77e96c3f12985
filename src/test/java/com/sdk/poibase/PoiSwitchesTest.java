/*
 * Checks PoiSwitches against toggles supplied through ApolloToggles.fetch. The POI database
 * toggle's plan value chooses whether the account id, the device model or both must be listed, and
 * the map log toggle is on in every fetch.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import android.os.Build;

import com.didichuxing.apollo.sdk.ApolloToggles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoiSwitchesTest {

    /** Fetches the POI database toggle on with these params, or off for null. */
    private static void fetch(String params) throws Exception {
        // The map log toggle is always included; the POI database toggle is added only when params
        // is non-null.
        ApolloToggles.fetch(",\"map_log_enable_switcher_2\":{\"allow\":true}" + (params == null ? ""
                : ",\"map_poi_database_no_encrypt\":{\"allow\":true,\"params\":" + params + "}"));
    }

    @Test
    public void plansCheckAccountModelOrBoth() throws Exception {
        // Plan 0 checks the account against the comma-separated uid list: 1002 is listed and
        // allowed, 1003 is not.
        fetch("{\"plan\":0,\"uid\":\"1001,1002\"}");
        assertTrue(PoiSwitches.isPoiDatabaseAllowed("1002"));
        assertFalse(PoiSwitches.isPoiDatabaseAllowed("1003"));
        assertTrue(PoiSwitches.isMapLogEnabled());
        // Plan 1 checks only the device model, so a null account still passes when Build.MODEL is
        // in the list.
        fetch("{\"plan\":1,\"model_type\":\"x," + Build.MODEL + "\"}");
        assertTrue(PoiSwitches.isPoiDatabaseAllowed(null));
        // Build.MODEL followed by "2" does not match, so a model must equal a list entry, not just
        // start it.
        fetch("{\"plan\":1,\"model_type\":\"x," + Build.MODEL + "2\"}");
        assertFalse(PoiSwitches.isPoiDatabaseAllowed(null));
        // Plan 2 needs both the account and the model to be listed.
        fetch("{\"plan\":2,\"uid\":\"1001\",\"model_type\":\"" + Build.MODEL + "\"}");
        assertTrue(PoiSwitches.isPoiDatabaseAllowed("1001"));
        assertFalse(PoiSwitches.isPoiDatabaseAllowed("1002"));
    }

    @Test
    public void toggleOffForbids() throws Exception {
        // With the toggle absent, even an account allowed earlier is refused.
        fetch(null);
        assertFalse(PoiSwitches.isPoiDatabaseAllowed("1001"));
    }
}
