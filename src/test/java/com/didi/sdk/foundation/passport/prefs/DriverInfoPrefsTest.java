/*
 * Checks the cached reads and the reset of the DriverInfoPrefs singleton against the "driverInfo"
 * shared preferences file it reads. Each test first clears the singleton's static instance, then
 * writes to the file directly and reads back through the singleton.
 */
package com.didi.sdk.foundation.passport.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoPrefsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences file;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test: each test builds its own.
        Field instance = DriverInfoPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Writes through this handle are seen by prefs because both use the "driverInfo" file
        // name.
        file = app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
    }

    @Test
    public void carTypeIsKeptOnceStored() {
        DriverInfoPrefs prefs = DriverInfoPrefs.getInstance(app);
        assertEquals("", prefs.getCarType());
        file.edit().putString(DriverInfoPrefs.carTypeKey, "suv").commit();
        assertEquals("suv", prefs.getCarType());
        file.edit().putString(DriverInfoPrefs.carTypeKey, "van").commit();
        // The first non-empty value is cached, so the later write of "van" is not seen.
        assertEquals("suv", prefs.getCarType());
    }

    @Test
    public void resetClearsTheFileRoleFallsBackToTwo() {
        // The values are stored before getInstance, so the new instance reads them.
        file.edit().putInt(DriverInfoPrefs.driverRoleKey, 1).putString(DriverInfoPrefs.licenseKey, "L1").commit();
        DriverInfoPrefs prefs = DriverInfoPrefs.getInstance(app);
        assertEquals(1, prefs.getDriverRole());
        prefs.reset();
        assertTrue(file.getAll().isEmpty());
        // After reset the file is empty and the role falls back to 2, not 0.
        assertEquals(2, prefs.getDriverRole());
    }
}
