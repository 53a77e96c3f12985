/*
 * Tests DrunkReportHelper's two server calls against a TestServer: fetching report info for an
 * order and posting a report answer. Both report through callbacks that append to got, and each
 * test waits with awaitMain for got to grow, because the results arrive through the main looper. A
 * third test uses the trip-info-page callback and waits for the success broadcast instead.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult;
import com.peltelin.driver.testing.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrunkReportHelperTest {

    /**
     * Path prefix the server sees for driver API calls, with the host as the first path segment.
     */
    private static final String API = "/api.fleet.example/biz-api/v1/driver/";

    private static TestServer server;

    private final List<String> got = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = new TestServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** Only errno 0 with data passes the info on; an error answer, no data or no answer fail. */
    @Test
    public void requestWhenWaitPassengerPassesInfoOnlyForErrnoZeroWithData() {
        DrunkReportHelper.RequestReportInfoCallback callback = new DrunkReportHelper.RequestReportInfoCallback() {
            @Override
            public void onGetReportInfo(DrunkReportInfo.Data info) {
                got.add(info.questionId);
            }

            @Override
            public void onGetReportInfoFailed() {
                got.add("failed");
            }
        };
        // One answer per case: success with data, nonzero errno despite data, errno 0 without
        // data, and a body that is not JSON.
        String[] answers = {
                "{\"errno\":0,\"data\":{\"question_id\":\"q1\",\"question\":\"Is the passenger drunk?\"}}",
                "{\"errno\":1,\"errmsg\":\"busy\",\"data\":{\"question_id\":\"q2\"}}",
                "{\"errno\":0}",
                "not json"};
        for (String answer : answers) {
            // answer replaces the earlier body for the same path, so each round gets only its own
            // answer.
            server.answer(API + "dGetDrunkReportInfo", answer);
            // Captured per round so the wait below can compare against it.
            int before = got.size();
            DrunkReportHelper.Companion.requestWhenWaitPassenger("o1", callback);
            TestServer.awaitMain(() -> got.size() == before + 1);
        }
        assertEquals(List.of("q1", "failed", "failed", "failed"), got);
        // The info request carries the order id in its query as oid.
        assertTrue(server.requests.stream().anyMatch(r -> r.uri.endsWith("dGetDrunkReportInfo?oid=o1")));
    }

    /** An empty order, question or answer fails at once; otherwise the answer decides. */
    @Test
    public void reportFailsAtOnceOnEmptyArgumentsElsePosts() {
        DrunkReportHelper.ReportCallback callback = new DrunkReportHelper.ReportCallback() {
            @Override
            public void onReportSucceed(DrunkReportResult.Data info) {
                got.add(info.message);
            }

            @Override
            public void onReportFailed() {
                got.add("failed");
            }
        };
        // The server is shared by all tests in the class, so the count starts from whatever
        // earlier tests sent.
        long sent = reportsSent();
        DrunkReportHelper.Companion.report("", "q1", "1", callback);
        // A null question fails the same way as an empty one.
        DrunkReportHelper.Companion.report("o1", null, "1", callback);
        DrunkReportHelper.Companion.report("o1", "q1", "", callback);
        assertEquals(List.of("failed", "failed", "failed"), got);
        // The unchanged count shows the three failures happened before any request was sent.
        assertEquals(sent, reportsSent());

        server.answer(API + "dDrunkReport", "{\"errno\":0,\"data\":{\"message\":\"Thanks\"}}");
        DrunkReportHelper.Companion.report("o1", "q1", "1", callback);
        // The post completes asynchronously, so wait for the fourth entry.
        TestServer.awaitMain(() -> got.size() == 4);
        server.answer(API + "dDrunkReport", "{\"errno\":2,\"data\":{\"message\":\"late\"}}");
        DrunkReportHelper.Companion.report("o1", "q1", "1", callback);
        TestServer.awaitMain(() -> got.size() == 5);

        // subList(3, 5) skips the three early failures.
        assertEquals(List.of("Thanks", "failed"), got.subList(3, 5));
        // Every report in this class sends o1, q1 and 1, so whichever request came first has the
        // expected body.
        String body = server.requests.stream().filter(r -> r.uri.endsWith("dDrunkReport"))
                .findFirst().get().body;
        assertTrue(body, body.contains("\"oid\":\"o1\"") && body.contains("\"question_id\":\"q1\"")
                && body.contains("\"answer_type\":\"1\""));
    }

    @Test
    public void tripInfoPageSuccessBroadcastsAction() {
        server.answer(API + "dDrunkReport", "{\"errno\":0,\"data\":{\"message\":\"Thanks\"}}");
        // Called on DrunkReportHelper itself rather than Companion; the callback overrides only
        // onReportFailed, so success shows up only as a broadcast.
        DrunkReportHelper.report("o1", "q1", "1", new DrunkReportHelper.TripInfoPageReportCallback() {
            @Override
            public void onReportFailed() {
            }
        });
        TestServer.awaitMain(() -> shadowOf(DriverApplication.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED.equals(i.getAction())));
    }

    private static long reportsSent() {
        return server.requests.stream().filter(r -> r.uri.endsWith("dDrunkReport")).count();
    }
}
