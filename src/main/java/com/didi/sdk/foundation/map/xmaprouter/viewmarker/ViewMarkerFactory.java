/*
 * Places map markers whose icons are bitmaps drawn from Views, with position, flatness, z-index
 * and click listener taken from a shared Builder. createMarker and createSuppressedMarker each
 * render the view and set the builder's suppressClick flag. Both then hand off to the private
 * addMarker, which builds the options, adds the marker and attaches a click listener. One factory
 * can create many markers from the same Builder state.
 */
package com.didi.sdk.foundation.map.xmaprouter.viewmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.Map;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

/**
 * 地图view类型的覆盖物
 */

public class ViewMarkerFactory {

    /**
     * 覆盖物配置
     */
    public static class Builder {
        public Context context;
        public Map map;
        public LatLng position;
        public boolean flat;
        public int zIndex;
        public Map.OnMarkerClickListener clickListener;
        /**
         * No Builder setter writes this flag. The two create methods overwrite it before each
         * marker is added, so its value left here reflects only the most recent create call.
         */
        public boolean suppressClick;// 屏蔽点击不触发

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

        public Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setClickListener(Map.OnMarkerClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ViewMarkerFactory build() {
            return new ViewMarkerFactory(this);
        }

    }

    private final Builder builder;

    public ViewMarkerFactory(Builder builder) {
        this.builder = builder;
    }


    /**
     * Returns null when the builder, its map or the view is null. A marker made here passes clicks
     * to the builder's clickListener.
     */
    public Marker createMarker(View view) {
        if (builder == null || builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = ViewBitmapUtil.convertViewToBitmap(view);

        builder.suppressClick = false;// 点击响应

        return addMarker(bitmap);
    }

    /**
     * Works like createMarker, but the marker it returns never calls clickListener, even if one is
     * set on the builder later.
     */
    public Marker createSuppressedMarker(View view) {
        if (builder == null || builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = ViewBitmapUtil.convertViewToBitmap(view);

        builder.suppressClick = true;// 屏蔽点击响应

        return addMarker(bitmap);
    }

    /**
     * The anchor is fixed at the bitmap's center. Unlike position, flat and zIndex, it cannot be
     * changed through the Builder.
     */
    private Marker addMarker(Bitmap bitmap) {
        if (builder == null || builder.map == null) {
            return null;
        }

        MarkerOptions options = new MarkerOptions(builder.position)
                .flat(builder.flat)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .zIndex(builder.zIndex)
                .draggable(false);

        options.anchor(0.5f, 0.5f); // 锚点居中

        Marker marker = builder.map.addMarker(options);

        // suppressClick is taken when the marker is created; clickListener is read from the
        // builder when the click happens.
        final boolean suppressClick = builder.suppressClick;
        marker.setOnClickListener(new Map.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!suppressClick && builder.clickListener != null) {
                    builder.clickListener.onMarkerClick(marker);
                }
                // Returns false whether or not the listener ran, so the clickListener's own return
                // value is ignored.
                return false;
            }
        });

        marker.bringToFront();
        return marker;
    }


}
