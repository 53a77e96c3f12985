package com.didi.map.outer.model;

/**
 * Stand-in for the map SDK's marker options; each setter returns the options for chaining.
 */
public class MarkerOptions {

    private final LatLng position;
    private boolean flat;
    private BitmapDescriptor icon;
    private int zIndex;
    private boolean draggable;
    private float anchorU;
    private float anchorV;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    /**
     * Flat: the marker lies on the map and turns with it.
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /**
     * The icon point placed on the position, as fractions of its width and height.
     */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isFlat() {
        return flat;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
