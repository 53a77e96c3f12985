package com.didi.map.outer.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the map SDK's icon factory.
 */
public class BitmapDescriptorFactory {

    /**
     * An icon that draws the bitmap.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
