/*
 * Checks that the shared orientation listener is registered with the sensor service only while it
 * has callbacks, and that it smooths raw azimuth readings and offsets them by the display
 * rotation. The test resets the singleton, adds a fake orientation sensor and attaches two
 * callbacks. It then feeds two events, removes the callbacks one at a time, and finally releases
 * the listener and registers again.
 */
package com.didi.common.sensor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class OrientationSensorListenerTest {

    @Test
    public void sensorOnWhileListenedEventsSmoothedAndRotated() {
        // Clearing the static instance makes getInstance build a fresh listener for this test's
        // sensor service.
        ReflectionHelpers.setStaticField(OrientationSensorListener.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        var sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(sensor);
        var listener = OrientationSensorListener.getInstance(context);
        List<float[]> heard = new ArrayList<>();
        OrientationCallback a = (azimuth, pitch, roll) -> heard.add(new float[]{azimuth, pitch, roll});
        OrientationCallback b = (azimuth, pitch, roll) -> { };
        listener.addListener(a);
        listener.addListener(b);
        assertTrue(sensors.hasListener(listener, sensor));

        listener.onOrientationChanged(90);
        for (float azimuth : new float[]{100f, 110f}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{azimuth, 5f, 6f}).build());
        }
        // 100 seeds the filter; (110 + 100) / 2 = 105, plus 270 at rotation 90.
        assertEquals(1, heard.size());
        // 105 + 270 = 375, which wraps to 15; pitch and roll pass through unchanged as 5 and 6.
        assertArrayEquals(new float[]{15f, 5f, 6f}, heard.get(0), 0.001f);

        listener.removeListener(a);
        // The listener stays registered while b remains; only removing the last callback
        // unregisters it.
        assertTrue(sensors.hasListener(listener));
        listener.removeListener(b);
        assertFalse(sensors.hasListener(listener));

        listener.release();
        // After release, adding a callback must register with the sensor again.
        var again = OrientationSensorListener.getInstance(context);
        again.addListener(a);
        assertTrue(sensors.hasListener(again, sensor));
    }
}
