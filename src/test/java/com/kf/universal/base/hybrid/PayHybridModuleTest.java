/*
 * Checks that each PayHybridModule handler finishes the current activity with RESULT_OK and a
 * result intent carrying its data. The module reads the activity through a supplier, so run builds
 * a fresh activity before each handler, and the handler acts on that one. The tests then read the
 * handler's extras from the returned intent.
 */
package com.kf.universal.base.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayHybridModuleTest {

    private Activity activity;

    /**
     * The lambda reads the field at call time, so each run sees the activity it has just built.
     */
    private final PayHybridModule module = new PayHybridModule(() -> activity);

    /** Runs the handler on a fresh page; returns its result. */
    private Intent run(Runnable handler) {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        handler.run();
        // Every handler is expected to finish the page and set RESULT_OK; only the extras differ.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void couponHandlersReturnCouponAndKeepBestCombination() throws Exception {
        JSONObject msg = new JSONObject("{\"coupon_id\":\"c9\",\"select_best_combination\":1}");
        Intent selected = run(() -> module.selectedCoupon(msg, null));
        assertEquals("c9", selected.getStringExtra("para_coupons_select"));
        // The best-combination flag comes back as 1, taken from the message.
        assertEquals(1, selected.getIntExtra("para_select_best_combination", -1));

        Intent cancelled = run(() -> module.cancelSelectedCoupon(new JSONObject(), null));
        // Cancelling returns an empty coupon id but still sets the best-combination flag to 1,
        // although the message is empty.
        assertEquals("", cancelled.getStringExtra("para_coupons_select"));
        assertEquals(1, cancelled.getIntExtra("para_select_best_combination", -1));
    }

    @Test
    public void deductionAndRefreshReturnTheirExtras() throws Exception {
        JSONObject msg = new JSONObject("{\"amount\":5}");
        // The whole message comes back as its JSON text.
        assertEquals(msg.toString(), run(() -> module.selectDeduction(msg, null)).getStringExtra("param_change_dachejin"));
        assertTrue(run(() -> module.refreshPayInfo(msg, null)).getBooleanExtra("param_refresh_payinfo", false));
    }
}
