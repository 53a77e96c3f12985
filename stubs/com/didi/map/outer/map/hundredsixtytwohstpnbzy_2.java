package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLngBounds;

/**
 * Stand-in for the map SDK's camera update factory.
 */
public class hundredsixtytwohstpnbzy_2 {

    /**
     * An update that shows the bounds inside the four paddings.
     */
    public static hundredsixtytwouzhnh_2 hundredsixtytwouzhnh(LatLngBounds bounds, int padding1, int padding2,
                                                              int padding3, int padding4) {
        return new hundredsixtytwouzhnh_2(bounds, new int[]{padding1, padding2, padding3, padding4});
    }
}
