/*
 * Receives orientation updates: adjusted azimuth plus raw pitch and roll.
 */
package com.didi.common.sensor;

public interface OrientationCallback {
    void onAzimuthChanged(float azimuthChangeDegree, float pitchDegree, float rollDegree);
}
