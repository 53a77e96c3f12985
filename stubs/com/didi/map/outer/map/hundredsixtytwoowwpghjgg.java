package com.didi.map.outer.map;

import com.didi.map.outer.model.hundredsixtytwocfwpzs;
import com.didi.map.outer.model.hundredsixtytwosilbeok;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's map: keeps the markers added to it, in drawing order (the last one
 * on top), and the last camera update it was moved with.
 */
public class hundredsixtytwoowwpghjgg {

    /**
     * Marker click listener; returns true when it consumed the click.
     */
    public interface hundredsixtytwoxwsxfzwaa {
        boolean hundredsixtytwouzhnh(hundredsixtytwosilbeok marker);
    }

    private final List<hundredsixtytwosilbeok> markers = new ArrayList<>();
    private hundredsixtytwouzhnh_2 cameraUpdate;

    /**
     * Adds a marker with the options and returns it.
     */
    public hundredsixtytwosilbeok hundredsixtytwouzhnh(hundredsixtytwocfwpzs options) {
        hundredsixtytwosilbeok marker = new hundredsixtytwosilbeok(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * Moves the camera.
     */
    public void hundredsixtytwohstpnbzy(hundredsixtytwouzhnh_2 update) {
        cameraUpdate = update;
    }

    public List<hundredsixtytwosilbeok> getMarkers() {
        return markers;
    }

    public hundredsixtytwouzhnh_2 getCameraUpdate() {
        return cameraUpdate;
    }
}
