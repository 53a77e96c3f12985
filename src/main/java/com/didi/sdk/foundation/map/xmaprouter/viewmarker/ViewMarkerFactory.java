package com.didi.sdk.foundation.map.xmaprouter.viewmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.hundredsixtytwoowwpghjgg;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.hundredsixtytwocfwpzs;
import com.didi.map.outer.model.hundredsixtytwosilbeok;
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
        public hundredsixtytwoowwpghjgg map;
        public LatLng position;
        public boolean flat;
        public int zIndex;
        public hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa clickListener;
        public boolean suppressClick;// 屏蔽点击不触发

        public Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMap(hundredsixtytwoowwpghjgg map) {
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

        public Builder setClickListener(hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ViewMarkerFactory build() {
            return new ViewMarkerFactory(this);
        }

    }

    /**
     * The builder is kept by reference, not copied. Setter calls made on it after build() change
     * every marker created later by this factory.
     */
    private final Builder builder;

    public ViewMarkerFactory(Builder builder) {
        this.builder = builder;
    }


    /**
     * Returns null when the builder, the map or the view is null; the position is not checked. A
     * marker made here passes its clicks on to clickListener.
     */
    public hundredsixtytwosilbeok createMarker(View view) {
        if (builder == null || builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = ViewBitmapUtil.convertViewToBitmap(view);

        builder.suppressClick = false;// 点击响应

        return addMarker(bitmap);
    }

    /**
     * Works like createMarker, except that clicks on this marker are not passed on to
     * clickListener.
     */
    public hundredsixtytwosilbeok createSuppressedMarker(View view) {
        if (builder == null || builder.map == null || view == null) {
            return null;
        }
        Bitmap bitmap = ViewBitmapUtil.convertViewToBitmap(view);

        builder.suppressClick = true;// 屏蔽点击响应

        return addMarker(bitmap);
    }

    private hundredsixtytwosilbeok addMarker(Bitmap bitmap) {
        if (builder == null || builder.map == null) {
            return null;
        }

        // builder.flat and builder.zIndex default to false and 0 when their setters are never
        // called.
        hundredsixtytwocfwpzs options = new hundredsixtytwocfwpzs(builder.position)
                .hundredsixtytwosndaduigu(builder.flat)
                .hundredsixtytwouzhnh(com.didi.map.outer.model.hundredsixtytwohstpnbzy_2.hundredsixtytwouzhnh(bitmap))
                .hundredsixtytwoowwpghjgg(builder.zIndex)
                .hundredsixtytwowfduc(false);

        options.hundredsixtytwouzhnh(0.5f, 0.5f); // 锚点居中

        hundredsixtytwosilbeok marker = builder.map.hundredsixtytwouzhnh(options);

        // suppressClick is taken when the marker is created; clickListener is read from the
        // builder when the click happens.
        final boolean suppressClick = builder.suppressClick;
        marker.hundredsixtytwouzhnh(new hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa() {
            @Override
            public boolean hundredsixtytwouzhnh(hundredsixtytwosilbeok marker) {
                if (!suppressClick && builder.clickListener != null) {
                    builder.clickListener.hundredsixtytwouzhnh(marker);
                }
                return false;
            }
        });

        marker.hundredsixtytwohutcbvkw();
        return marker;
    }


}
