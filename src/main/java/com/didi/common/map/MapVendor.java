package com.didi.common.map;

/**
 * The map SDKs a map can be drawn with; MapVendorUtils picks one per host app.
 */
public enum MapVendor {
    GOOGLE,
    DIDI,
    TENCENT,
    /**
     * Only the DiDi map, with no other vendor to fall back on.
     */
    DMAP_ONLY
}
