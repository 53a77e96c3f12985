package com.didi.sdk.foundation.map.xmaprouter.helper;

import android.content.Context;

import com.didi.map.outer.map.hundredsixtytwohstpnbzy_2;
import com.didi.map.outer.map.hundredsixtytwoowwpghjgg;
import com.didi.map.outer.map.hundredsixtytwouzhnh_2;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.nav.sdk.driver.utils.hundredsixtytwoutbhsknn;

import java.util.List;

/**
 * Base class for map helpers. The fields are protected so subclasses can reach the context and the
 * map provider.
 */
public class BoundsHelper {

    public interface MapProvider {
        hundredsixtytwoowwpghjgg getMap();
    }

    protected Context context;
    protected BoundsHelper.MapProvider mapProvider;

    public BoundsHelper(Context context, BoundsHelper.MapProvider mapProvider) {
        this.context = context;
        this.mapProvider = mapProvider;
    }

    /**
     * Does nothing when the list or the map is null. Null points are left out of the bounds, and
     * so are points whose latitude or longitude is flagged by hundredsixtytwoutbhsknn.
     */
    protected void fitBounds(List<LatLng> list, hundredsixtytwoowwpghjgg mapView) {
        if (list == null || mapView == null) {
            return;
        }
        LatLngBounds.hundredsixtytwouzhnh_2 builder = new LatLngBounds.hundredsixtytwouzhnh_2();
        for (LatLng latLng : list) {
            if (latLng != null && !hundredsixtytwoutbhsknn.hundredsixtytwouzhnh(latLng.latitude) && !hundredsixtytwoutbhsknn.hundredsixtytwouzhnh(latLng.longitude)) {
                builder.hundredsixtytwouzhnh(latLng);
            }
        }
        // The same value, 100, is passed in all four slots.
        hundredsixtytwouzhnh_2 newLatLngBounds = hundredsixtytwohstpnbzy_2.hundredsixtytwouzhnh(builder.hundredsixtytwouzhnh(), 100, 100, 100, 100);
        if (mapView != null) {
            mapView.hundredsixtytwohstpnbzy(newLatLngBounds);
        }
    }

    // 默认返回 false
    public boolean onLatLngClick(LatLng latLng, final hundredsixtytwoowwpghjgg bmap) {
        return false;
    }
}
