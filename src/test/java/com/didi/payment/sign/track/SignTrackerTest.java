/*
 * Checks that SignTracker adds the driver's uid and city id to tracked events, and maps bind
 * errors to event ids by code. Events are read back from messages logged under the Omega tag; each
 * message starts with the event id and a brace.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs;
import com.didi.sdk.foundation.passport.sdk.login.DriverLoginFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    /** The Omega events sent under ids starting with prefix (app start may send others). */
    private static List<String> events(String prefix) {
        // Messages are kept in logging order, which the bind error test relies on.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            if (item.msg.startsWith(prefix)) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    public void trackAddsPassengerAndCityIds() {
        Context context = RuntimeEnvironment.getApplication();
        // A prefs instance kept from an earlier test would read another application's file.
        ReflectionHelpers.setStaticField(DriverInfoPrefs.class, "instance", null);
        // The city id is written to the driverInfo preferences file; commit writes synchronously,
        // so the value is there when track reads it.
        context.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit()
                .putString(DriverInfoPrefs.driverCityIdKey, "17").commit();
        // The uid is reported as passenger_id.
        DriverLoginFacade.setUid(9001L);

        Map<String, Object> params = new HashMap<>();
        params.put(TrackKeys.ParamKeys.payChannel, 144);
        // The caller's pay_channel parameter is kept alongside the added ids.
        SignTracker.track(context, TrackKeys.EventKeys.signChannelClick, params);
        String event = events("kf_payset_sign_channel_ck {").get(0);
        assertTrue(event, event.contains("passenger_id=9001"));
        assertTrue(event, event.contains("city_id=17"));
        assertTrue(event, event.contains("pay_channel=144"));
    }

    @Test
    public void bindErrorsOfKnownFunctionsOnly() {
        // Code 134 maps to the alipay event, 133 and 194 map to the wechat event, and 135 maps to
        // no event, so only three lines appear, in call order.
        SignTracker.trackBindError(134, "e1");
        SignTracker.trackBindError(133, "e2");
        SignTracker.trackBindError(194, "e3");
        SignTracker.trackBindError(135, "e4");
        assertEquals(Arrays.asList("tong_p_x_password_free_alipay_bind_error {errMsg=e1}",
                "tong_p_x_password_free_wechat_bind_error {errMsg=e2}",
                "tong_p_x_password_free_wechat_bind_error {errMsg=e3}"), events("tong_p_x_"));
    }
}
