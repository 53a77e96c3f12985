/*
 * Static helpers used across the tracking code: null-safe emptiness checks, trimming of timed
 * queues, flattening of sensor samples, timeout and age tests, and device state queries for
 * screen, keyguard, Bluetooth and audio routing. They also cover SharedPreferences access, hex and
 * stream byte handling, zip compression and small statistics over double arrays. Device queries
 * obtain managers through ServiceUtils.getSystemService. The audio checks catch any exception and
 * report false. No mutable state is kept, so the methods can be called in any order.
 */
package com.didichuxing.tracklib.utils;

import android.Manifest;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import com.didichuxing.tracklib.common.TrackConstants;
import com.didichuxing.tracklib.component.http.ServerTime;
import com.didichuxing.tracklib.model.SensorCapability;
import com.didichuxing.tracklib.model.SensorData;
import com.didichuxing.tracklib.model.TimedItem;
import com.peltelin.driver.util.ServiceUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TrackUtils {

    /**
     * Log tag used by compressZip.
     */
    private static final String TAG = "Utils";

    private static final String[] TRUSTED_PACKAGES = new String[]{
            "com.didichuxing.trackdemo",
            "com.sdu.didi.gsui",
            "com.huaxiaozhu.driver",
            "com.sdu.didi.psnger"
    };

    public static boolean isEmptyCollection(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Stops at the first item that is not expired, so the queue must be ordered oldest-first;
     * expired items behind a fresh head stay in place.
     */
    public static void evictExpired(Queue<? extends TimedItem> queue, long nowMills) {
        if (isEmptyCollection(queue)) {
            return;
        }
        TimedItem item;
        while ((item = queue.peek()) != null && item.isExpire(nowMills)) {
            queue.poll();
        }
    }

    /**
     * Interleaves the first two values of each sample as [a0, b0, a1, b1, ...]; three samples give
     * an array of six. Each getData() must have at least two entries. A null or empty list returns
     * null.
     */
    public static double[] extractData(List<SensorData> list) {
        if (!isEmptyCollection(list)) {
            double[] array = new double[list.size() * 2];
            for (int i = 0; i < list.size(); i++) {
                SensorData sed = list.get(i);
                array[i * 2] = sed.getData()[0];
                array[i * 2 + 1] = sed.getData()[1];
            }
            return array;
        }
        return null;
    }

    /**
     * A limit of zero or less counts as timed out at once; with start 1000 and limit 5000, the
     * check turns true once the clock reaches 6000.
     */
    public static boolean isTimeout(long start, long limit) {
        return System.currentTimeMillis() - start >= limit || limit <= 0;
    }

    public static boolean isScreenOn(Context context) {
        if (context == null) {
            return false;
        }

        PowerManager pm = (PowerManager) ServiceUtils.getSystemService(context, Context.POWER_SERVICE);
        if (pm != null) {
            // isInteractive replaces isScreenOn from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                return pm.isInteractive();
            else return pm.isScreenOn();
        }
        return false;
    }

    public static boolean isKeyguardLocked(Context context) {
        // Unlike isScreenOn there is no null check, so the caller must pass a context whose lookup
        // yields a KeyguardManager.
        KeyguardManager keyguardManager = (KeyguardManager) ServiceUtils.getSystemService(context, Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return keyguardManager.isKeyguardLocked();
        } else {
            return keyguardManager.inKeyguardRestrictedInputMode();
        }
    }

    /**
     * Each call opens a new editor on the same preferences file; the caller must apply or commit
     * it.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(TrackConstants.PREFS_DRIVER_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isEmptyFlag(SensorCapability capability) {
        // True only when bit 0x20 is set: flags 0x21 give true, 0x1F give false.
        return (capability.getFlags() & 0x20) == 0x20;
    }


    /**
     * Swallows only IOException; runtime exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        int len = hexString.length();
        // Two hex digits make one byte, high nibble first: "0aFF" gives {0x0A, (byte) 0xFF}. The
        // input needs an even length, since an odd one makes charAt(i + 1) throw on the last pair.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Reads all bytes from an {@link java.io.InputStream}.
     */
    public static byte[] readAllBytes(InputStream in, byte[] tmpBuf) throws IOException {
        // tmpBuf must be non-empty, because a zero-length read returns 0 and the loop never ends.
        // The stream is closed only after a full read; if read throws, it stays open for the
        // caller.
        if (in != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len;
            while (-1 != (len = in.read(tmpBuf))) {
                out.write(tmpBuf, 0, len);
            }
            closeQuietly(in);
            return out.toByteArray();
        }
        return null;
    }

    /**
     * Returns true if there is a bluetooth headset connected
     *
     * @return true if there is a bluetooth headset connected
     */
    public static boolean isBluetoothConnected(Context context) {
        // Get the default adapter
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter and permissions are checked before the headset profile state is queried.
        return bluetoothAdapter != null
                && hasBluetoothPermission(context)
                && bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                == BluetoothProfile.STATE_CONNECTED;
    }

    public static boolean hasBluetoothPermission(Context context) {
        // By operator precedence this reads !M || (context != null && both permissions). Below
        // Marshmallow it returns true without looking at the context.
        return !isAtLeastMarshmallow() || context != null
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBluetoothA2dpOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) ServiceUtils.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                return audioManager.isBluetoothA2dpOn();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isWiredHeadsetOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) ServiceUtils.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                return audioManager.isWiredHeadsetOn();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isSpeakerphoneOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) ServiceUtils.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                return audioManager.isSpeakerphoneOn();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns a constant; the device is not inspected.
     */
    public static boolean isSupported() {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * 时间戳早于一天，返回true
     */
    public static boolean isOlderThanOneDay(long time) {
        // Non-positive times are never old. The threshold is 86,400,000 ms, measured against
        // ServerTime.now() rather than the device clock.
        return time > 0 && (ServerTime.now() - time) >= 24 * 60 * 60 * 1000;
    }

    /**
     * 判断超时
     *
     * @return true 超时 false 没有超时
     */
    public static boolean isExpired(TimedItem data, long timeout) {
        // A null item counts as not expired. Unlike isOlderThanOneDay, this uses the device clock.
        return data != null && (System.currentTimeMillis() - data.getTimeStamp()) >= timeout;
    }

    /**
     * 相邻元素差值绝对值的最大值
     */
    public static double maxDiff(double[] data) {
        // data must be non-null. For {1, 4, 2} the neighbour gaps are 3 and 2, giving 3. Starting
        // from 0 keeps the result non-negative.
        if (data.length < 2) {
            return 0.0d;
        }
        double diff = 0.0d;
        for (int i = 0; i < data.length - 1; i++) {
            diff = Math.max(diff, Math.abs(data[i] - data[i + 1]));
        }
        return diff;
    }

    /**
     * 最大值
     */
    public static double max(double[] data) {
        // Null or empty input returns 0.0, which looks the same as a real maximum of 0.
        if (data != null && data.length > 0) {
            double max = data[0];
            for (double item : data) {
                max = Math.max(max, item);
            }
            return max;
        }
        return 0.0;
    }

    /**
     * 最小值
     */
    public static double min(double[] data) {
        // Null or empty input returns 0.0, which looks the same as a real minimum of 0.
        if (data != null && data.length > 0) {
            double min = data[0];
            for (double item : data) {
                min = Math.min(min, item);
            }
            return min;
        }
        return 0.0;
    }

    /**
     * 均值
     */
    public static double mean(double[] data) {
        // For {1, 2, 6} the sum 9 divided by 3 gives 3.0; null or empty input gives 0.0.
        double res = 0.0;
        if (data != null && data.length > 0) {
            for (double datum : data) {
                res += datum;
            }
            res = res / data.length;
        }
        return res;
    }

    public static byte[] compressZip(byte[] target, String fileName) {
        if (target == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Writes one entry named fileName. The zip stream must be closed before toByteArray so the
        // buffer is flushed and the zip is completed. An IOException is swallowed, so partial or
        // empty bytes may be returned.
        final ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(byteArrayOutputStream));
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(target);
        try {
            ZipEntry zipEntry = new ZipEntry(fileName);
            zipOutputStream.putNextEntry(zipEntry);
            byte[] buf = new byte[1024];
            int len;
            while ((len = byteArrayInputStream.read(buf)) != -1) {
                zipOutputStream.write(buf, 0, len);
            }
            zipOutputStream.closeEntry();
            zipOutputStream.close();
        } catch (IOException ignore) {
        }
        byte[] data = byteArrayOutputStream.toByteArray();
        TrackLog.d(TAG, "[compressZip] original size: " + target.length + " compressed size: " + data.length);
        return data;
    }

    public static long toMillis(double seconds) {
        // The cast truncates toward zero: 1.2345 s becomes 1234 ms.
        return (long) (seconds * 1000);
    }

    public static boolean isInfinite(double value) {
        // NaN is not infinite here and returns false.
        return value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY;
    }
}
