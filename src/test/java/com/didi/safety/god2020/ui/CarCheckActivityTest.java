/*
 * Drives CarCheckActivity through its check flow against a test server that returns canned JSON
 * for each path and records every request. Each test resets the shared ResultManager, launches the
 * activity with VIN, brand, series and card extras, and acts through clickAndWait. Step 5 submits
 * the rule check: errno 0 finishes as passed, 100008 shows a result dialog, and 100009 to 100011
 * show in-page choices between redetecting and ending. Each submit posts a statistics report, and
 * clicks appear as messages under the Omega log tag.
 */
package com.didi.safety.god2020.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.R;
import com.didi.safety.god.util.ResultManager;
import com.peltelin.driver.testing.TestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarCheckActivityTest {

    /**
     * These are the paths the server answers: VIN reanalysis, rule check and statistics reports.
     */
    private static final String VIN = "/car-check.example/vin/analyze";
    private static final String X1 = "/car-check.example/x1/rule-check";
    private static final String STATISTICS = "/car-check.example/statistics";
    private static final String RENT_URL = "https://rent.example/car";

    private TestServer server;
    private CarCheckActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // ResultManager is a singleton, so the previous test's result code is cleared before each
        // run.
        ResultManager.getInstance().setResult(0, null);
        activity = start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void vinReanalysisShowsCarInfoAndLeadsToSubmitStep() throws Exception {
        // The carInfo value carries HTML markup that the activity must render as plain text.
        server.answer(VIN, "{\"errno\":0,\"data\":{\"carInfo\":\"<b>Tesla</b> Model 3\","
                + "\"brandId\":\"b7\",\"seriesId\":\"s70\"}}");
        // On the first screen the primary button requests VIN reanalysis.
        clickAndWait(activity.primaryButton);

        assertTrue(omega("CLICKREGETVIN"));
        assertEquals(1, activity.clickCount);
        // The VIN sent is the one from the launch intent.
        assertEquals("LVIN0001", new JSONObject(bodies(VIN).get(0)).getString("vin"));
        assertEquals("Tesla Model 3", activity.carInfoText.getText().toString());
        assertEquals("b7", activity.uploadResp.brandId);
        assertEquals("s70", activity.uploadResp.seriesId);
        // After a successful analysis the primary button is relabelled for the next step.
        assertEquals(activity.getString(R.string.safety_god_x1_btn_text_step1), text(activity.primaryButton));

        // This click moves to step 5 without a request, so no wait is needed.
        activity.primaryButton.performClick();
        assertEquals(5, activity.step);
        assertEquals(activity.getString(R.string.safety_god_step5_title), text(activity.titleText));
    }

    @Test
    public void failedVinAnalysisOnlyDismissesLoading() {
        server.answer(VIN, "{\"errno\":500,\"errmsg\":\"no car\"}");
        // The labels are captured first, so the test can show that a failure changes nothing but
        // the click count.
        String button = text(activity.primaryButton);
        String carInfo = text(activity.carInfoText);
        clickAndWait(activity.primaryButton);

        assertEquals(1, activity.clickCount);
        assertEquals(button, text(activity.primaryButton));
        assertEquals(carInfo, text(activity.carInfoText));
    }

    @Test
    public void passedRuleCheckIsReportedAndEndsWithSuccess() throws Exception {
        server.answer(X1, "{\"errno\":0,\"data\":{}}");
        // showStep jumps straight to the submit step.
        CarCheckActivity.showStep(activity, 5);
        clickAndWait(activity.primaryButton);

        assertTrue(omega("SUBMIT"));
        JSONObject sent = new JSONObject(bodies(X1).get(0));
        // With no reanalysis, the brand and series sent are the intent's b1 and s1.
        assertEquals("b1", sent.getString("brandId"));
        assertEquals("s1", sent.getString("seriesId"));
        JSONObject stat = statistics(1);
        assertEquals("X1RuleCheck", stat.getString("cmd"));
        // collectType is the card name passed in the intent.
        assertEquals("license", stat.getString("collectType"));
        assertEquals(100000, stat.getInt("apiCode"));
        assertEquals(1, stat.getInt("code"));
        // A passed check finishes the activity with RESULT_PASSED stored in ResultManager.
        assertTrue(activity.isFinishing());
        assertEquals(CarCheckActivity.RESULT_PASSED, ResultManager.getInstance().getCode());
    }

    @Test
    public void failure100009OffersChangeCarOrRedetect() {
        choice(100009, false, "换车绑定", 6, 104);
    }

    @Test
    public void failure100010OffersRedetectOrContinueSubmit() {
        choice(100010, true, "继续提交", 7, 105);
    }

    @Test
    public void failure100011OffersRedetectOrRentCar() {
        choice(100011, true, "租车/购车加盟", 8, 106);
        assertRentUrlOpened();
    }

    @Test
    public void blockedFailureIsReportedAsCode3AndOthersWithTheirApiCode() throws Exception {
        CarCheckActivity.showStep(activity, 5);
        clickAndWait(activity.primaryButton); // no answer set: the server says 404, the request fails
        JSONObject blocked = statistics(1);
        assertEquals(3, blocked.getInt("code"));
        // A request that fails without an answer is reported with code 3 and no apiCode.
        assertFalse(blocked.has("apiCode"));

        answerX1(500);
        clickAndWait(activity.primaryButton);
        // A server error is reported with code 2, its errno as apiCode and its errmsg as errMsg,
        // while the screen stays on step 5.
        JSONObject failed = statistics(2);
        assertEquals(2, failed.getInt("code"));
        assertEquals(500, failed.getInt("apiCode"));
        assertEquals("m500", failed.getString("errMsg"));
        assertEquals(activity.getString(R.string.safety_god_step5_title), text(activity.titleText));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resultDialogOnSubmitStepContinuesAsPassed() {
        AlertDialog dialog = resultDialog(activity, 5);
        // The dialog shows the answer's title and body; the markup around B is not part of the
        // message text.
        assertEquals("T", shadowOf(dialog).getTitle().toString());
        assertEquals("B", shadowOf(dialog).getMessage().toString());
        // On step 5 the dialog offers only the primary button.
        assertEquals(View.GONE, dialog.findViewById(R.id.safety_god_secondary_button).getVisibility());

        dialog.findViewById(R.id.safety_god_primary_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(CarCheckActivity.RESULT_PASSED, ResultManager.getInstance().getCode());
    }

    @Test
    public void resultDialogOnRedetectStepsOffersThatStepsChoices() {
        int primary = R.id.safety_god_primary_button;
        int secondary = R.id.safety_god_secondary_button;
        // step, its redetect button, its ending button, the ending button's result code
        int[][] cases = {{6, secondary, primary, 104}, {7, primary, secondary, 105}, {8, primary, secondary, 106}};
        for (int[] c : cases) {
            // Each case needs a fresh activity, since the previous case finished its screen.
            CarCheckActivity screen = start();
            AlertDialog dialog = resultDialog(screen, c[0]);
            Button redetect = dialog.findViewById(c[1]);
            assertEquals(screen.getString(R.string.safety_god_redetect_btn_text), text(redetect));
            // Blanking the title proves that the redetect click is what sets it.
            screen.titleText.setText("");
            redetect.performClick();
            assertFalse(dialog.isShowing());
            assertEquals(c[0], screen.step);
            assertEquals(screen.getString(R.string.safety_god_redetect_title), text(screen.titleText));

            // The redetect page submits again and gets the same dialog, which is now ended with
            // the other button.
            dialog = resultDialog(screen, c[0]);
            dialog.findViewById(c[2]).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(screen.isFinishing());
            assertEquals(c[3], ResultManager.getInstance().getCode());
        }
        // The ending button of the step 8 case is expected to have opened the rent URL.
        assertRentUrlOpened();
    }

    /**
     * Fails the check with errno, takes the redetect button (its page submits again, failing the
     * same way), then the other button, which ends the flow with code.
     */
    private void choice(int errno, boolean redetectIsPrimary, String endText, int step, int code) {
        // The same errno answers both the first submit and the one from the redetect page.
        answerX1(errno);
        CarCheckActivity.showStep(activity, 5);
        clickAndWait(activity.primaryButton);
        // Which button redetects depends on the errno: the secondary one for 100009, the primary
        // one for the others.
        Button redetect = redetectIsPrimary ? activity.primaryButton : activity.secondaryButton;
        Button end = redetectIsPrimary ? activity.secondaryButton : activity.primaryButton;
        // The page's title and body views show the answer's title and body, with the body's markup
        // dropped.
        assertEquals("T", text(activity.titleText));
        assertEquals("B", text(activity.bodyText));
        assertEquals(activity.getString(R.string.safety_god_redetect_btn_text), text(redetect));
        assertEquals(endText, text(end));

        redetect.performClick();
        assertEquals(step, activity.step);
        assertEquals(activity.getString(R.string.safety_god_redetect_title), text(activity.titleText));
        // Submitting from the redetect page fails the same way, so the ending button keeps its
        // label.
        clickAndWait(activity.primaryButton);
        assertEquals(endText, text(end));
        end.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(code, ResultManager.getInstance().getCode());
    }

    private static CarCheckActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarCheckActivity.class)
                .putExtra(CarCheckActivity.EXTRA_VIN, "LVIN0001")
                .putExtra(CarCheckActivity.EXTRA_BRAND_ID, "b1")
                .putExtra(CarCheckActivity.EXTRA_SERIES_ID, "s1")
                .putExtra(CarCheckActivity.EXTRA_CARD_NAME, "license");
        // setup drives the activity through creation up to resumed and visible before it is
        // returned.
        return Robolectric.buildActivity(CarCheckActivity.class, intent).setup().get();
    }

    /** Shows the step and submits it; the server answers 100008. Gives the result dialog. */
    private AlertDialog resultDialog(CarCheckActivity screen, int step) {
        // Any step submitted with errno 100008 ends in the result dialog.
        answerX1(100008);
        CarCheckActivity.showStep(screen, step);
        clickAndWait(screen.primaryButton);
        // Runs pending main-thread work, so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void answerX1(int errno) {
        // Every answer carries title T, body <b>B</b>, the rent URL and an errmsg of m followed by
        // the errno, for example m500 for 500.
        server.answer(X1, "{\"errno\":" + errno + ",\"errmsg\":\"m" + errno + "\",\"data\":{\"title\":\"T\","
                + "\"body\":\"<b>B</b>\",\"rentCarUrl\":\"" + RENT_URL + "\"}}");
    }

    /** Clicks the button and waits until the loading dialog it shows goes. */
    private static void clickAndWait(Button button) {
        button.performClick();
        // Right after the click, the latest dialog is the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestServer.awaitMain(() -> !loading.isShowing());
    }

    private static void assertRentUrlOpened() {
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(RENT_URL, opened.getDataString());
        // The view intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The n-th statistics report, waited for. */
    private JSONObject statistics(int n) throws Exception {
        // n counts from 1, so the report is read at index n - 1 once at least n reports have
        // arrived.
        TestServer.awaitMain(() -> bodies(STATISTICS).size() >= n);
        return new JSONObject(bodies(STATISTICS).get(n - 1));
    }

    private List<String> bodies(String path) {
        List<String> bodies = new ArrayList<>();
        for (TestServer.Request request : server.requests) {
            if (request.uri.equals(path)) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    private static boolean omega(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            // The trailing space keeps an event id from matching longer ids that start with it.
            if (item.msg.startsWith(event + " ")) {
                return true;
            }
        }
        return false;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
