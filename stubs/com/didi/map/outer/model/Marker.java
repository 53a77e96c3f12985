package com.didi.map.outer.model;

import com.didi.map.outer.map.Map;

/**
 * Stand-in for the map SDK's marker: keeps its options and its click listener.
 */
public class Marker {

    private final Map map;
    private final MarkerOptions options;
    private Map.OnMarkerClickListener clickListener;

    public Marker(Map map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setOnClickListener(Map.OnMarkerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Brings the marker to the front: it is drawn above the map's other markers.
     */
    public void bringToFront() {
        if (map.getMarkers().remove(this)) {
            map.getMarkers().add(this);
        }
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public Map.OnMarkerClickListener getClickListener() {
        return clickListener;
    }
}
