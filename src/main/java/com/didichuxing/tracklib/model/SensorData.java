package com.didichuxing.tracklib.model;

/**
 * One sensor sample: the values the sensor reported, one per axis.
 */
public class SensorData {

    private final double[] data;

    public SensorData(double... data) {
        this.data = data;
    }

    public double[] getData() {
        return data;
    }
}
