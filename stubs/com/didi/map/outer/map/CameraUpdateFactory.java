package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLngBounds;

/**
 * Stand-in for the map SDK's camera update factory.
 */
public class CameraUpdateFactory {

    /**
     * An update that shows the bounds inside the four paddings.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding1, int padding2,
                                                              int padding3, int padding4) {
        return new CameraUpdate(bounds, new int[]{padding1, padding2, padding3, padding4});
    }
}
