/*
 * Tests small utilities: NumberValueUtils parsing and formatting, StatusBarUtils window flags and
 * placeholder height, WakeLockManager's flag-counted wake lock, and keyguard disabling tied to
 * screen state and activity resume. Wake-lock release is observed through "BusinessLogger" log
 * lines, and keyguard state through Robolectric's shadow lock.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltelin.driver.app.DriverApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DriverUtilsTest {

    @Test
    public void numberValueUtilsTreatsEmptyTextAsZero() {
        // Empty or unparseable text reads as 0.0 instead of throwing.
        assertEquals(0.0, NumberValueUtils.toDouble(""), 0);
        assertEquals(0.0, NumberValueUtils.toDouble("abc"), 0);
        assertEquals(3.5, NumberValueUtils.toDouble("3.5"), 0);
        assertEquals("2.5", NumberValueUtils.stripTrailingZeros("2.500"));
        // Once only zeros follow it, the decimal point goes too: "100.0" gives "100".
        assertEquals("100", NumberValueUtils.stripTrailingZeros("100.0"));
        assertEquals("", NumberValueUtils.stripTrailingZeros(""));
        // "3.146" gives "3.14", so digits past the requested count are cut off rather than rounded
        // up, while "5" is padded to "5.00".
        assertEquals("3.14", NumberValueUtils.formatDecimals("3.146", 2));
        assertEquals("5.00", NumberValueUtils.formatDecimals("5", 2));
    }

    @Test
    public void statusBarFlagsAndPlaceholder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        StatusBarUtils.makeTranslucent(activity);
        // makeTranslucent has the window draw the bar background itself and leaves the
        // translucent-status flag clear.
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int ui = decor.getSystemUiVisibility();
        // Content is laid out under the status bar with sticky immersive mode, and the light-bar
        // flag is still clear after makeTranslucent.
        assertTrue((ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0 && (ui & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        assertEquals(0, ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Dark text unless the window is fullscreen, which is left as it is.
        StatusBarUtils.applyTranslucentUnlessFullscreen(activity, false);
        // With false, a window that is not fullscreen gets the light-status-bar flag.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        Activity fullscreen = Robolectric.buildActivity(Activity.class).setup().get();
        fullscreen.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Snapshot taken so the call can be shown to change nothing on a fullscreen window.
        int before = fullscreen.getWindow().getDecorView().getSystemUiVisibility();
        StatusBarUtils.applyTranslucentUnlessFullscreen(fullscreen, false);
        assertEquals(before, fullscreen.getWindow().getDecorView().getSystemUiVisibility());

        View placeholder = new View(activity);
        // Starts at height 0 and GONE, so both changes made by setStatusBarPlaceholder are
        // visible.
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        placeholder.setVisibility(View.GONE);
        StatusBarUtils.setStatusBarPlaceholder(placeholder);
        assertTrue(placeholder.getLayoutParams().height > 0);
        // The height set equals what getStatusBarHeight reports for the same activity.
        assertEquals(StatusBarUtils.getStatusBarHeight(activity), placeholder.getLayoutParams().height);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void wakeLockHeldUntilEveryFlagIsCleared() {
        WakeLockManager manager = WakeLockManager.getInstance();
        // Two flags are held; the lock is released only when the last one is cleared.
        manager.acquire(WakeLockManager.FLAG_SCREEN_ON);
        manager.acquire(WakeLockManager.FLAG_KEYGUARD);
        manager.release(WakeLockManager.FLAG_SCREEN_ON);
        // One of the two flags is still set, so no release is logged yet.
        assertFalse(wakeLockReleased());
        manager.release(WakeLockManager.FLAG_KEYGUARD);
        assertTrue(wakeLockReleased());
    }

    /** The keyguard goes only while the screen is off, and comes back on the next resume. */
    @Test
    public void keyguardDisabledWhileScreenOffUntilNextResume() {
        DriverApplication app = DriverApplication.getApplication();
        PowerManager power = (PowerManager) ServiceUtils.getSystemService(app, Context.POWER_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) ServiceUtils.getSystemService(app, Context.KEYGUARD_SERVICE);
        // Robolectric keeps one keyguard state for all locks, so any lock reads it.
        ShadowKeyguardManager.ShadowKeyguardLock keyguard = shadowOf(keyguardManager.newKeyguardLock("probe"));
        // A null context yields null instead of throwing.
        assertNull(ServiceUtils.getSystemService(null, Context.POWER_SERVICE));

        // The screen is still interactive here, so the keyguard stays enabled.
        WakeLockManager.getInstance().disableKeyguardIfScreenOff();
        assertTrue(keyguard.isEnabled());
        // Marks the screen off, which lets the next call disable the keyguard.
        shadowOf(power).setIsInteractive(false);
        WakeLockManager.getInstance().disableKeyguardIfScreenOff();
        assertFalse(keyguard.isEnabled());

        // setup() drives the activity through create, start and resume, which is enough to
        // re-enable the keyguard.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(keyguard.isEnabled());
    }

    private static boolean wakeLockReleased() {
        // Only an INFO line with exactly "WakeLock.release()" counts.
        return ShadowLog.getLogsForTag("BusinessLogger").stream()
                .anyMatch(l -> l.type == Log.INFO && "WakeLock.release()".equals(l.msg));
    }
}
