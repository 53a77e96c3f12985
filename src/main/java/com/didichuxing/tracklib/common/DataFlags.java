/*
 * Integer codes for the network, sensor and GPS data types; 0x03 overlaps both other bits, so
 * compare them by equality, not as a mask.
 */
package com.didichuxing.tracklib.common;

public interface DataFlags {
    int TYPE_NETWORK = 0x01;
    int TYPE_SENSOR = 0x02;
    int TYPE_GPS = 0x03;
}
