/*
 * Turns a caller-supplied View into a bitmap and places it as a flat, non-draggable marker on the
 * map, using settings collected by the nested Builder. The Builder only stores values, and
 * addMarker reads them when it is called, so the Builder should be fully set before that call.
 * Clicks on the placed marker are forwarded to the optional ClickCallback.
 */
package com.didi.sdk.foundation.map.xmaprouter.commonmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.Map;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.nav.sdk.common.utils.NavLog;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

public class CommonMarker {

    private static final String TAG = "CommonMarkerView";

    public interface ClickCallback {
        void onClick(Marker marker);
    }

    /**
     * Each setter returns the same Builder so calls can be chained. Fields left unset keep Java
     * defaults, so zIndex is 0 and the anchor is (0, 0) unless setAnchor is called.
     */
    public static class Builder {
        public Context context;
        public Map map;
        public LatLng position;
        public int zIndex;
        public float anchorX;
        public float anchorY;
        public View view;
        public ClickCallback clickCallback;

        public Builder() {

        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMap(Map map) {
            this.map = map;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setClickCallback(ClickCallback callback) {
            this.clickCallback = callback;
            return this;
        }

        public CommonMarker build() {
            return new CommonMarker(this);
        }
    }

    private final Builder builder;

    public CommonMarker(Builder builder) {
        this.builder = builder;
    }

    /**
     * Returns null without touching the map when the builder, context or map is null. Otherwise it
     * returns the marker from Map.addMarker after attaching its click listener and calling
     * bringToFront.
     */
    public Marker addMarker() {
        if (builder == null || builder.context == null || builder.map == null) {
            return null;
        }

        Bitmap icon = ViewBitmapUtil.convertViewToBitmap(builder.view);
        // A null bitmap is only logged, with the view's current width and height, and the options
        // below are still built from it.
        if (icon == null) {
            NavLog.log(TAG, "addMarker，icon is null ,view width："
                    + builder.view.getWidth() + " ，height：" + builder.view.getHeight());
        }

        MarkerOptions options = new MarkerOptions(builder.position)
                .flat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .zIndex(builder.zIndex)
                .draggable(false)
                .anchor(builder.anchorX, builder.anchorY);

        Marker marker = builder.map.addMarker(options);

        marker.setOnClickListener(new Map.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker vectorMarker) {
                // clickCallback is read from the builder at click time, so a callback set after
                // addMarker is still used. The listener returns false whether or not a callback
                // exists.
                if (null != builder.clickCallback) {
                    builder.clickCallback.onClick(vectorMarker);
                }
                return false;
            }
        });

        marker.bringToFront();

        return marker;
    }

}
