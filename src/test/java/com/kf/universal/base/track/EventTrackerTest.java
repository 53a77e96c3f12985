/*
 * Checks that EventTracker adds the order fields of the pay parameters held in PayParamsHolder to
 * each event and logs the event under the "Omega" tag, which lastEvent reads back. When no
 * parameters are held, the event is logged with the caller's attributes as given, printed as null
 * when there are none.
 */
package com.kf.universal.base.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @After
    public void tearDown() {
        // INSTANCE is shared by every test, so clearing it keeps one test's pay parameters out of
        // the next.
        PayParamsHolder.INSTANCE.set(null);
    }

    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        // Takes the newest entry, so each assertion sees the event that was just tracked.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void addsOrderFieldsOfOpenPayPage() {
        UniversalPayParams params = new UniversalPayParams();
        params.bid = 260;
        params.oid = "o42";
        params.orderStatus = 3;
        params.carLevel = "600";
        params.isPrepay = true;
        params.source = 5;
        PayParamsHolder.INSTANCE.set(params);

        Map<String, Object> attrs = new HashMap<>();
        attrs.put(EventConstants.ParamKeys.PAY_CHANNEL, 150);
        EventTracker.track(EventConstants.EventIds.PAY_IT_CK, attrs);
        String event = lastEvent();
        assertTrue(event, event.startsWith("kf_pay_payIt_ck {"));
        // With isPrepay true the event reports source=1, not params.source (5); the second call
        // below shows 5 once isPrepay is false.
        for (String part : new String[]{"business_id=260", "order_id=o42", "order_status=3", "carlevel=600", "source=1", "pay_channel=150"}) {
            assertTrue(event, event.contains(part));
        }

        // The same object is still held, so changing it after set shows that the tracker reads the
        // holder at track time.
        params.isPrepay = false;
        EventTracker.track(EventConstants.EventIds.PAY_IT_CK);
        assertTrue(lastEvent().contains("source=5"));
    }

    @Test
    public void withoutPayPageSendsCallerParamsAsGiven() {
        EventTracker.track(EventConstants.EventIds.PAY_BILL_SW);
        assertEquals("kf_pay_bill_sw null", lastEvent());
    }
}
