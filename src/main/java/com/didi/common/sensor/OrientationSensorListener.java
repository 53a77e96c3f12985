/*
 * Shares one object that smooths the orientation sensor's azimuth, offsets it by the screen
 * rotation in landscape, and passes it to registered callbacks. onOrientationChanged stores the
 * latest device rotation in a field that onSensorChanged reads on each reading. Adding the first
 * callback enables rotation tracking and registers for sensor events. Removing the last one undoes
 * both. release also clears every callback and drops the shared instance.
 */
package com.didi.common.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听传感器变化，实时通知地图旋转角度变化
 */
public class OrientationSensorListener extends OrientationEventListener implements SensorEventListener {
    private static OrientationSensorListener instance = null;
    /**
     * Last non-negative rotation in degrees from onOrientationChanged. It starts at 0, which takes
     * the no-offset path.
     */
    private int orientation;
    /**
     * Kept free of duplicates by the contains check in addListener. Dispatch follows insertion
     * order.
     */
    private List<OrientationCallback> listeners = new ArrayList<>();
    private Context context = null;
    /**
     * Filter state. It starts at 0 and is replaced on large jumps or by the averaged value.
     */
    private float smoothedAzimuth;

    private OrientationSensorListener(Context context) {
        // SENSOR_DELAY_NORMAL sets the rotation tracking rate. The azimuth sensor itself is
        // registered separately at SENSOR_DELAY_UI.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the instance; later calls get the
     * same object whatever context they pass, until release lets the next call make a new one.
     */
    public static OrientationSensorListener getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensorListener(context);
        }
        return instance;
    }

    /**
     * Any exception while disabling or unregistering is swallowed, and context and instance are
     * then nulled. Callers should fetch a new object through getInstance rather than reuse this
     * one.
     */
    public void release() {
        listeners.clear();
        try {
            disable();

            SensorManager sm = (SensorManager) ServiceUtils.getSystemService(context,Context.SENSOR_SERVICE);
            List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ORIENTATION);
            // Unregisters only when the device lists an orientation sensor, mirroring the
            // registration condition in addListener.
            if (!sensors.isEmpty()) {
                sm.unregisterListener(this);
            }
        } catch (Exception ignore) {
        }
        context = null;
        instance = null;
    }

    //bearing monitor
    public void addListener(OrientationCallback listener) {
        // Only the change from zero to one callback starts sensing, so later adds never register
        // twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listeners.size() == 1) {
                try {
                    enable();

                    SensorManager sm = (SensorManager) ServiceUtils.getSystemService(context ,Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        // Only the first listed sensor of this type is used.
                        sm.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * bearing unmonitor
     *
     * @param listener -
     */
    public void removeListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Sensing stops only once the last callback is gone. Removing an unknown callback does
            // nothing.
            if (listeners.isEmpty()) {
                try {
                    disable();

                    SensorManager sm = (SensorManager) ServiceUtils.getSystemService(context ,Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sm.unregisterListener(this);
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            // Skip readings of exactly 0
            if (azimuth == 0.0f) {
                return;
            }

            // Changed is large when we are moving from 0.xx to 359 and don't
            // want to show full rotation effet, just skip frame and wait for
            // next update (this is filter for low pass continuos data)
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }

            // Here is simple low pass filter implementation
            azimuth = (azimuth + smoothedAzimuth) / 2;
            smoothedAzimuth = azimuth;

            boolean isLandscape = false;
            try {
                isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception ignore){
            }


            // In landscape, rotation in (45,135] adds 270, so 100 becomes 370 % 360 = 10. Rotation
            // in (135,225] adds 180, and rotation in (225,315) adds 90. Other rotations, and
            // portrait, leave the azimuth unchanged.
            int resultBearing = orientation;
            try {
                if (isLandscape) {
                    if (resultBearing > 45 && resultBearing <= 135) {
                        azimuth = (azimuth + 270f) % 360f;
                    } else if (resultBearing > 135 && resultBearing <= 225) {
                        azimuth = (azimuth + 180f) % 360f;
                    } else if (resultBearing > 225 && resultBearing < 315) {
                        azimuth = (azimuth + 90f) % 360f;
                    }
                }

                // Iterates over a copy so a callback can add or remove listeners during dispatch
                // without a ConcurrentModificationException.
                List<OrientationCallback> callbacks = new ArrayList<>();
                callbacks.addAll(listeners);
                for (OrientationCallback callback : callbacks) {
                    if (null == callback) {
                        continue;
                    }
                    callback.onAzimuthChanged(azimuth, pitch, roll);

                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat.
        // Skipping negatives keeps the last known rotation.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
