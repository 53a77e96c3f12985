/*
 * Checks that BoundsHelper.fitBounds moves the map camera to the bounds of only the usable points,
 * with padding of 100 on every side.
 */
package com.didi.sdk.foundation.map.xmaprouter.helper;

import static org.junit.Assert.*;

import com.didi.map.outer.map.Map;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoundsHelperTest {

    /** A helper that shows a route's points, as subclasses do. */
    static class RouteHelper extends BoundsHelper {
        RouteHelper(Map map) {
            super(RuntimeEnvironment.getApplication(), () -> map);
        }

        void show(List<LatLng> points) {
            fitBounds(points, mapProvider.getMap());
        }
    }

    @Test
    public void fitsCameraToUsablePoints() {
        var map = new Map();
        // Only (30,105) and (31,104) should count: the null, the NaN latitude and the (0,90) point
        // are left out, so the bounds span latitude 30 to 31 and longitude 104 to 105.
        new RouteHelper(map).show(Arrays.asList(new LatLng(30, 105), null, new LatLng(Double.NaN, 100),
                new LatLng(0, 90), new LatLng(31, 104)));
        var update = map.getCameraUpdate();
        assertEquals(new LatLng(30, 104), update.getBounds().southwest);
        assertEquals(new LatLng(31, 105), update.getBounds().northeast);
        assertArrayEquals(new int[]{100, 100, 100, 100}, update.getPadding());
    }
}
