package com.didi.sdk.foundation.map.xmaprouter.helper;

import android.content.Context;

import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.Map;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;

import java.util.List;

/**
 * Base class for map helpers. The fields are protected so subclasses can reach the context and the
 * map provider.
 */
public class BoundsHelper {

    public interface MapProvider {
        Map getMap();
    }

    protected Context context;
    protected BoundsHelper.MapProvider mapProvider;

    public BoundsHelper(Context context, BoundsHelper.MapProvider mapProvider) {
        this.context = context;
        this.mapProvider = mapProvider;
    }

    /**
     * Does nothing when the list or the map is null. Null points are left out of the bounds, and
     * so are points whose latitude or longitude is flagged by CoordinateUtils.isInvalid.
     */
    protected void fitBounds(List<LatLng> list, Map mapView) {
        if (list == null || mapView == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : list) {
            if (latLng != null && !CoordinateUtils.isInvalid(latLng.latitude) && !CoordinateUtils.isInvalid(latLng.longitude)) {
                builder.include(latLng);
            }
        }
        // The same value, 100, is passed in all four slots.
        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(builder.build(), 100, 100, 100, 100);
        if (mapView != null) {
            mapView.moveCamera(newLatLngBounds);
        }
    }

    // 默认返回 false
    public boolean onLatLngClick(LatLng latLng, final Map bmap) {
        return false;
    }
}
