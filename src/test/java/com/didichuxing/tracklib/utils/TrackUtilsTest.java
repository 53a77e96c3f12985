/*
 * Covers the static helpers in TrackUtils: empty checks, time-based expiry, sensor data
 * extraction, device state queries, Bluetooth permissions, hex and stream helpers, zip packing and
 * simple statistics. Device state comes from Robolectric shadows of PowerManager, KeyguardManager,
 * AudioManager and the Bluetooth adapter. Expiry checks depend on ServerTime, so the test that
 * syncs it to a future time resyncs it to the device clock in a finally block before the other
 * checks run. Null or empty input yields false, null or 0 in these tests rather than an exception.
 */
package com.didichuxing.tracklib.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.media.AudioManager;
import android.os.PowerManager;

import com.didichuxing.tracklib.component.http.ServerTime;
import com.didichuxing.tracklib.model.SensorCapability;
import com.didichuxing.tracklib.model.SensorData;
import com.didichuxing.tracklib.model.TimedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Queue;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class TrackUtilsTest {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void collectionMapAndFlagChecks() {
        assertTrue(TrackUtils.isEmptyCollection(null));
        assertTrue(TrackUtils.isEmptyCollection(Collections.emptyList()));
        assertFalse(TrackUtils.isEmptyCollection(Collections.singleton(1)));
        assertTrue(TrackUtils.isEmptyMap(null));
        assertFalse(TrackUtils.isEmptyMap(Collections.singletonMap("k", 1)));
        // The result depends on the flag bits: 0x21 reads as empty while 0x01 does not.
        assertTrue(TrackUtils.isEmptyFlag(new SensorCapability(0x21)));
        assertFalse(TrackUtils.isEmptyFlag(new SensorCapability(0x01)));
    }

    @Test
    public void evictExpiredStopsAtFirstLiveItem() {
        long now = System.currentTimeMillis();
        TimedItem live = new TimedItem(now, 1000);
        TimedItem expiredBehind = new TimedItem(now - 5000, 1000);
        Queue<TimedItem> queue = new ArrayDeque<>(
                Arrays.asList(new TimedItem(now - 5000, 1000), live, expiredBehind));
        TrackUtils.evictExpired(queue, now);
        assertEquals(Arrays.asList(live, expiredBehind), new ArrayList<>(queue));
    }

    @Test
    public void expiryByServerTimeAndDeviceTime() {
        long now = System.currentTimeMillis();
        assertTrue(TrackUtils.isOlderThanOneDay(now - 2 * DAY));
        assertFalse(TrackUtils.isOlderThanOneDay(now - 1000));
        // A zero timestamp does not count as older than a day.
        assertFalse(TrackUtils.isOlderThanOneDay(0));
        try {
            // With server time two days ahead, an item stamped with the device's current time is
            // older than a day by server time.
            ServerTime.sync(now + 2 * DAY);
            assertTrue(TrackUtils.isOlderThanOneDay(now));
            // isExpired does not follow the server offset: an item stamped now is still within a
            // day.
            assertFalse(TrackUtils.isExpired(new TimedItem(now, 0), DAY));
        } finally {
            // Resyncing to the device clock keeps the shifted server time from reaching the checks
            // below or other tests.
            ServerTime.sync(System.currentTimeMillis());
        }
        assertTrue(TrackUtils.isExpired(new TimedItem(now - 2 * DAY, 0), DAY));
        assertFalse(TrackUtils.isExpired(null, 0));
    }

    @Test
    public void extractDataAndTimeouts() {
        // The first two values of each sample are kept: (1,2,3) and (4,5,6) give 1, 2, 4, 5.
        assertArrayEquals(new double[]{1, 2, 4, 5}, TrackUtils.extractData(
                Arrays.asList(new SensorData(1, 2, 3), new SensorData(4, 5, 6))), 0);
        assertNull(TrackUtils.extractData(null));
        long now = System.currentTimeMillis();
        // A timeout of 0 counts as already timed out; 20,000 ms past with a 10,000 ms limit also
        // times out.
        assertTrue(TrackUtils.isTimeout(now, 0));
        assertFalse(TrackUtils.isTimeout(now, 10_000));
        assertTrue(TrackUtils.isTimeout(now - 20_000, 10_000));
    }

    @Test
    public void screenKeyguardAndAudioRoutes() {
        PowerManager power = app.getSystemService(PowerManager.class);
        shadowOf(power).setIsInteractive(false);
        assertFalse(TrackUtils.isScreenOn(app));
        shadowOf(power).setIsInteractive(true);
        assertTrue(TrackUtils.isScreenOn(app));
        // A null context reports the screen as off instead of throwing.
        assertFalse(TrackUtils.isScreenOn(null));
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertTrue(TrackUtils.isKeyguardLocked(app));

        AudioManager audio = app.getSystemService(AudioManager.class);
        // Before the AudioManager setters below run, no wired headset is reported.
        assertFalse(TrackUtils.isWiredHeadsetOn(app));
        audio.setWiredHeadsetOn(true);
        audio.setBluetoothA2dpOn(true);
        audio.setSpeakerphoneOn(true);
        assertTrue(TrackUtils.isWiredHeadsetOn(app));
        assertTrue(TrackUtils.isBluetoothA2dpOn(app));
        assertTrue(TrackUtils.isSpeakerphoneOn(app));
        assertFalse(TrackUtils.isSpeakerphoneOn(null));
    }

    @Test
    public void bluetoothHeadsetNeedsBothPermissions() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(
                BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        // A connected headset alone is not enough; ACCESS_COARSE_LOCATION and BLUETOOTH must both
        // be granted.
        assertFalse(TrackUtils.isBluetoothConnected(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertFalse(TrackUtils.isBluetoothConnected(app));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        assertTrue(TrackUtils.isBluetoothConnected(app));
        assertFalse(TrackUtils.hasBluetoothPermission(null));
    }

    @Test
    public void hexStreamsAndZip() throws IOException {
        // Hex digits are read in either case: "0A1f" gives 0x0A and 0x1F, and an empty string
        // gives null.
        assertArrayEquals(new byte[]{0x0A, 0x1F}, TrackUtils.hexToBytes("0A1f"));
        assertNull(TrackUtils.hexToBytes(""));
        byte[] data = "track data".getBytes(StandardCharsets.UTF_8);
        // The 3-byte buffer is smaller than the 10 bytes of data, so the full result needs
        // repeated reads.
        assertArrayEquals(data, TrackUtils.readAllBytes(new ByteArrayInputStream(data), new byte[3]));
        assertNull(TrackUtils.readAllBytes(null, new byte[3]));

        ZipInputStream zip = new ZipInputStream(
                new ByteArrayInputStream(TrackUtils.compressZip(data, "t.txt")));
        assertEquals("t.txt", zip.getNextEntry().getName());
        // Reading the zip stream stops at the end of the entry, which gives back the original
        // bytes.
        assertArrayEquals(data, TrackUtils.readAllBytes(zip, new byte[4]));
        assertNull(TrackUtils.compressZip(null, "t.txt"));
    }

    @Test
    public void statsAndConversions() {
        // All the values are negative, so max is -1 rather than 0; maxDiff is max minus min, -1 -
        // (-4) = 3.
        double[] data = {-1, -4, -2};
        assertEquals(-1, TrackUtils.max(data), 0);
        assertEquals(-4, TrackUtils.min(data), 0);
        assertEquals(-7 / 3.0, TrackUtils.mean(data), 1e-9);
        assertEquals(3, TrackUtils.maxDiff(data), 0);
        // Null, empty or single-value input gives 0.
        assertEquals(0, TrackUtils.max(null), 0);
        assertEquals(0, TrackUtils.min(new double[0]), 0);
        assertEquals(0, TrackUtils.mean(null), 0);
        assertEquals(0, TrackUtils.maxDiff(new double[]{5}), 0);
        // Seconds become milliseconds by truncation toward zero: 1.2345 gives 1234 and -1.5 gives
        // -1500.
        assertEquals(1234, TrackUtils.toMillis(1.2345));
        assertEquals(-1500, TrackUtils.toMillis(-1.5));
        assertTrue(TrackUtils.isInfinite(Double.NEGATIVE_INFINITY));
        // NaN is not counted as infinite.
        assertFalse(TrackUtils.isInfinite(Double.NaN));
    }
}
