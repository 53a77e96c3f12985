/*
 * Tests that PermissionInitHelper puts the driver online after its permission check, and that each
 * online-state change retitles the one push notification. setUp registers a listener that records
 * end-off and start-off callbacks in order, so a test can see which transitions reached listeners.
 * Each test first forces the driver offline through changeOnlineState, so the later changes start
 * from a known state.
 */
package com.peltelin.driver.app.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.Params;
import com.peltelin.driver.R;
import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.app.third.permission.PermissionInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission result sets the driver online; online-state flips retitle the push notification.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineStateTest {

    /**
     * JUnit makes a new instance per test, so this list starts empty each time.
     */
    private final List<String> heard = new ArrayList<>();

    private final OnlineStateBusinessService service = OnlineStateBusinessService.getInstance();

    private DriverApplication app;

    @Before
    public void setUp() {
        app = DriverApplication.getApplication();
        // Records each transition by name; the boolean and the extras are ignored.
        service.registerListener(new OnlineStateBusinessServiceProvider.OnlineStateListener() {
            @Override
            public void onStartOff(boolean triggeredBySetOnline, Bundle extras) {
                heard.add("start-off");
            }

            @Override
            public void onEndOff(boolean triggeredBySetOnline, Bundle extras) {
                heard.add("end-off");
            }
        });
    }

    @Test
    public void permissionResultSetsDriverOnline() {
        // This forced offline is heard as "end-off" and makes the helper's switch to online a real
        // change.
        service.changeOnlineState(Params.create().setOnline(false));
        // Only INTERNET is granted; the log line must name it as granted and also mention
        // DISABLE_KEYGUARD.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);

        PermissionInitHelper.init(app);
        assertTrue(service.isOnline());
        assertTrue(ShadowLog.getLogsForTag("PermissionService").stream().anyMatch(l ->
                l.msg.contains("granted [android.permission.INTERNET]")
                        && l.msg.contains("android.permission.DISABLE_KEYGUARD")));

        // Asking again for the state the driver is in tells nobody.
        PermissionInitHelper.init(app);
        // "end-off" comes from the forced offline and "start-off" from the first init; the second
        // init added nothing.
        assertEquals(List.of("end-off", "start-off"), heard);
    }

    @Test
    public void endOffAndStartOffRetitlePushNotification() {
        service.changeOnlineState(Params.create().setOnline(false));
        assertEquals(app.getString(R.string.hh_main_push_notification_end_off_content), pushTitle());

        // Params.create() without setOnline puts the driver online, as the title check shows.
        service.changeOnlineState(Params.create());
        assertEquals(app.getString(R.string.hh_main_push_notification_online_content), pushTitle());
    }

    private String pushTitle() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification: a state change updates the existing one instead of posting
        // another.
        assertEquals(1, all.size());
        return all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }
}
