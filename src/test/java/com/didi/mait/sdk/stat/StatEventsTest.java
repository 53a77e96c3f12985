/*
 * Checks the statistics reporters, which post events to a test server's stat path and write lines
 * under the Omega log tag. stats() picks the POST bodies sent to that path and parses them as
 * JSON, and omega() picks log messages that start with a prefix. Tests wait on the main thread
 * until the expected number of posts has arrived before reading them.
 */
package com.didi.mait.sdk.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltelin.driver.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StatEventsTest {

    private TestServer server;

    @Before
    public void setUp() throws IOException {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private List<JsonObject> stats() {
        return server.requests.stream()
                .filter(r -> r.method.equals("POST") && r.uri.equals("/tracker.example/golden/stat"))
                .map(r -> JsonParser.parseString(r.body).getAsJsonObject())
                .collect(Collectors.toList());
    }

    private static List<String> omega(String prefix) {
        return ShadowLog.getLogsForTag("Omega").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    private static void assertHas(String msg, String... parts) {
        Arrays.stream(parts).forEach(p -> assertTrue(msg + " lacks " + p, msg.contains(p)));
    }

    private static BundleConfig config() {
        return new Gson().fromJson("{\"version\":\"5\",\"modules\":[{\"id\":3,\"version\":\"1.0.2\"},"
                + "{\"id\":7,\"version\":\"2.1\"}]}", BundleConfig.class);
    }

    @Test
    public void omegaTrackerSendsToStatServerAndOmega() {
        // The empty-URL call must produce neither a post nor a log line, since only one of each is
        // expected for the two calls.
        OmegaTracker.trackLoad("app", "", false, true, 12L);
        OmegaTracker.trackLoad("app", "mait://home/index", false, true, 12L);
        TestServer.awaitMain(() -> stats().size() == 1);

        JsonObject body = stats().get(0);
        assertEquals("tech_mait_sdk_load", body.get("e").getAsString());
        assertEquals("app", body.get("app_id").getAsString());
        assertEquals("mait://home/index", body.get("url").getAsString());
        List<String> omega = omega("tech_mait_sdk_load ");
        assertEquals(1, omega.size());
        assertHas(omega.get(0), "url=mait://home/index", "app_id=app", "is_succeed=true");
    }

    @Test
    public void reportPostsBuiltEventAndSkipsCodes() {
        // userAgent is a static field, so the value stays set for later tests.
        Mait.userAgent = "ua-test";
        // Of these four calls only the remote install with -102 is expected to post; -100 and -101
        // for local installs and -121 for a remote install are skipped.
        StatEvents.reportLocalInstall("app", "1.0", null, config(), -100, 0, 0);
        StatEvents.reportLocalInstall("app", "1.0", null, config(), -101, 0, 0);
        StatEvents.reportRemoteInstall("app", "1.0", null, config(), -121, 0, 0);
        StatEvents.reportRemoteInstall("app", "1.0", null, config(), -102, 0, 0);
        TestServer.awaitMain(() -> stats().size() == 1);

        JsonObject body = stats().get(0);
        assertEquals("tech_mait_sdk_remote_install", body.get("e").getAsString());
        assertEquals("mait_tracker", body.get("pn").getAsString());
        assertEquals("ua-test", body.get("ua").getAsString());
        assertEquals("android", body.get("ot").getAsString());
        // attrs arrives as a string that holds JSON, so it is parsed a second time.
        JsonObject attrs = JsonParser.parseString(body.get("attrs").getAsString()).getAsJsonObject();
        // static_version comes from the config's version 5.
        assertEquals("5", attrs.get("static_version").getAsString());
        assertEquals(-102, attrs.get("status").getAsInt());
    }

    @Test
    public void formatModulesJoinsIdAndVersion() {
        // Each module becomes id:version, and modules are joined with commas in config order.
        assertEquals("3:1.0.2,7:2.1", StatEvents.formatModules(config()));
        // A config with no modules and a null config both give an empty string.
        assertEquals("", StatEvents.formatModules(new BundleConfig()));
        assertEquals("", StatEvents.formatModules(null));
    }

    @Test
    public void hummerTrackerSendsModelFields() {
        // Each call writes a log line that starts with the event id and a bracketed name, followed
        // by key=value fields.
        HummerTracker.trackDownloadBundle("app", "1.0", false, -100, 30L);
        HummerTracker.trackItem("app", "1.0", "render", "home", true, 0, 5L);

        assertHas(omega("tech_engine_indicator [download_bundle] ").get(0),
                "engine=Hummer", "app_id=app", "native_version=1.0", "success=false", "code=-100", "time=30");
        assertHas(omega("tech_engine_item [render] ").get(0),
                "engine=Hummer", "name=home", "success=true", "time_cost=5", "status=0");
    }
}
