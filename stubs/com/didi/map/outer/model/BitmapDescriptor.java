package com.didi.map.outer.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the map SDK's marker icon: the bitmap it draws.
 */
public class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
