package com.didi.map.outer.model;

import com.didi.map.outer.map.hundredsixtytwoowwpghjgg;

/**
 * Stand-in for the map SDK's marker: keeps its options and its click listener.
 */
public class hundredsixtytwosilbeok {

    private final hundredsixtytwoowwpghjgg map;
    private final hundredsixtytwocfwpzs options;
    private hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa clickListener;

    public hundredsixtytwosilbeok(hundredsixtytwoowwpghjgg map, hundredsixtytwocfwpzs options) {
        this.map = map;
        this.options = options;
    }

    public void hundredsixtytwouzhnh(hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa listener) {
        this.clickListener = listener;
    }

    /**
     * Brings the marker to the front: it is drawn above the map's other markers.
     */
    public void hundredsixtytwohutcbvkw() {
        if (map.getMarkers().remove(this)) {
            map.getMarkers().add(this);
        }
    }

    public hundredsixtytwocfwpzs getOptions() {
        return options;
    }

    public hundredsixtytwoowwpghjgg.hundredsixtytwoxwsxfzwaa getClickListener() {
        return clickListener;
    }
}
