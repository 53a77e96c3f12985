/*
 * Checks how ImConfigPrefs caches values read from the "imconfig" shared preferences file, and
 * that the uid comes from LoginStore instead. Setup clears three statics by reflection and only
 * then creates the instance, so every test starts with nothing cached. Tests write the file
 * directly and read back through prefs to see which values stick after the first good read.
 */
package com.didi.sdk.foundation.passport.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.unifylogin.store.LoginStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ImConfigPrefsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences file;
    private ImConfigPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a test: start each test without them.
        for (String name : new String[] {"instance", "cachedPhone", "cachedUid"}) {
            Field field = ImConfigPrefs.class.getDeclaredField(name);
            field.setAccessible(true);
            // cachedUid is reset to the number 0 rather than null; the instance and the cached
            // phone go back to null.
            field.set(null, name.equals("cachedUid") ? (Object) 0L : null);
        }
        file = app.getSharedPreferences("imconfig", Context.MODE_PRIVATE);
        prefs = ImConfigPrefs.getInstance(app);
    }

    @Test
    public void phoneIsCachedOnceNonEmpty() {
        // With no value stored, the phone reads as null rather than as an empty string.
        assertNull(prefs.getDriverPhone());
        file.edit().putString("driver_phone", "138").commit();
        assertEquals("138", prefs.getDriverPhone());
        file.edit().putString("driver_phone", "139").commit();
        assertEquals("138", prefs.getDriverPhone());
    }

    @Test
    public void uidComesFromTheLoginStore() {
        LoginStore.getInstance().setUid(42L);
        // The uid is not taken from the file; the long 42 set on LoginStore comes back as the text
        // "42".
        assertEquals("42", prefs.getUid());
    }

    @Test
    public void driverIdIsParsedOnceAndCached() {
        file.edit().putString("new_driver_id", "12345").commit();
        assertEquals(12345L, prefs.getDriverId());
        file.edit().putString("new_driver_id", "999").commit();
        assertEquals(12345L, prefs.getDriverId());
        // The text form matches the cached number, not the newer "999".
        assertEquals("12345", prefs.getDriverIdText());
    }

    @Test
    public void unusableDriverIdGivesZeroAndIsReadAgain() {
        // Neither a missing id nor "abc" is cached: both give 0, so the later "7" is still read.
        assertEquals(0L, prefs.getDriverId());
        file.edit().putString("new_driver_id", "abc").commit();
        assertEquals(0L, prefs.getDriverId());
        file.edit().putString("new_driver_id", "7").commit();
        assertEquals(7L, prefs.getDriverId());
    }
}
