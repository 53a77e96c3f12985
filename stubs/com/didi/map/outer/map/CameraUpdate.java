package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLngBounds;

/**
 * Stand-in for the map SDK's camera update: show these bounds with this padding in pixels.
 */
public class CameraUpdate {

    private final LatLngBounds bounds;
    private final int[] padding;

    CameraUpdate(LatLngBounds bounds, int[] padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /**
     * The four padding values in the order they were given.
     */
    public int[] getPadding() {
        return padding;
    }
}
