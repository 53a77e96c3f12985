/*
 * Starts the application under Robolectric against a TestServer that answers the toggle and
 * driver-config requests, then checks what each init helper run from onCreate leaves behind. The
 * checks cover the toggle fetch and its request body, the stored network config, the pay
 * parameters, the permission log, the online state and its ongoing notification, the Prism log,
 * the toast type and the web config. A second test drives sign-in and sign-out and counts toggle
 * fetches through "Apollo" log lines. The server is static and started in @BeforeClass, so the
 * same server serves both tests.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.NetworkService;
import com.didi.sdk.business.api.PayConfig;
import com.didi.sdk.business.api.PayService;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.business.api.WebService;
import com.didi.sdk.business.api.WebServiceInitConfig;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.foundation.passport.sdk.login.DriverLoginFacade;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.R;
import com.peltelin.driver.app.third.hybrid.HybridWebServiceInitConfig;
import com.peltelin.driver.testing.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    /**
     * Kept as a constant so the stored config can be compared with the exact body the server sent.
     */
    private static final String CONFIG = "{\"errno\":0,\"data\":{\"ttl\":60}}";

    private static TestServer server;

    /**
     * Robolectric creates the application from the manifest before each test, after
     * the @BeforeClass methods, so the server is up before the first onCreate runs.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new TestServer()
                .answer("/as.config-server.example/toggles",
                        "{\"toggles\":{\"boot_test_toggle\":{\"allow\":true}}}")
                .answer("/api.fleet.example/biz-api/v1/driver/dGetConfig/index", CONFIG);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void onCreateRunsEveryInitHelper() {
        DriverApplication app = DriverApplication.getApplication();

        // The fetch finishes asynchronously; awaitMain idles the main looper until exactly one
        // "fetched" line is logged.
        TestServer.awaitMain(() -> fetches() == 1);
        assertTrue(Apollo.getToggle("boot_test_toggle").allow());
        // The first request to the toggles path; its JSON body must carry the namespace, car
        // level, registered city, device model, app id and company id keys.
        String body = server.requests.stream().filter(r -> r.uri.endsWith("/toggles"))
                .findFirst().get().body;
        assertTrue(body, body.contains("\"ns\":\"gulf_driver\"") && body.contains("\"car_level\":")
                && body.contains("\"registered_city\":") && body.contains("\"model\":")
                && body.contains("\"app_id\":\"com.peltelin.driver\"")
                && body.contains("\"company_id\":\"peltelin\""));

        // The config arrives asynchronously, so wait until it is non-null before comparing it.
        TestServer.awaitMain(() -> NetworkService.getInstance().getConfig() != null);
        assertEquals(CONFIG, NetworkService.getInstance().getConfig());

        PayConfig.ParamsProvider pay = PayService.getInstance().getParamsProvider();
        assertEquals(AppConfig.APP_KEY, pay.getAppKey());
        assertEquals("101-driver-001", pay.getAppId());
        assertEquals("https://pay.fleet.example", pay.getPayHost());
        assertEquals(2, pay.getPayEnv());

        assertTrue(logged("PermissionService", "android.permission.WAKE_LOCK"));
        assertTrue(OnlineStateBusinessService.getInstance().isOnline());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification carries the online title, which matches isOnline above.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.hh_main_push_notification_online_content),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        assertTrue(logged("Prism", "init com.peltelin.driver reporting to omega.fleet.example"));
        assertEquals(2, ToastService.getInstance().getConfig().getType());
        WebServiceInitConfig web = WebService.getInstance().getInitConfig();
        assertTrue(web instanceof HybridWebServiceInitConfig);
        // Repeated calls return the same instance, so the config keeps its services instead of
        // building new ones on each call.
        assertSame(web.getModeSettingService(), web.getModeSettingService());
        assertSame(web.getOnlineService(), web.getOnlineService());
    }

    /** Sign-in and sign-out reach ApolloInitHelper through DriverInfoService; each fetches again. */
    @Test
    public void loginStateChangesFetchTogglesAgain() {
        // Waits for the start-up fetch, which is the 1 in the final count.
        TestServer.awaitMain(() -> fetches() == 1);
        List<Boolean> heard = new CopyOnWriteArrayList<>();
        DriverInfoService.getInstance().addLoginStateChangedListener(heard::add);

        // The first logout sets a known signed-out start; it may or may not notify, so only the
        // last two heard values are checked.
        DriverLoginFacade.logout();
        DriverLoginFacade.setAuthToken("token-1");
        DriverLoginFacade.logout();

        assertEquals(Arrays.asList(true, false), heard.subList(heard.size() - 2, heard.size()));
        // Each heard change adds one fetch to the start-up one; with two heard changes the test
        // waits for three.
        TestServer.awaitMain(() -> fetches() == 1 + heard.size());
    }

    /** Toggle fetches answered in this test. */
    private static long fetches() {
        return ShadowLog.getLogsForTag("Apollo").stream().filter(l -> l.msg.startsWith("fetched")).count();
    }

    private static boolean logged(String tag, String text) {
        // Matches a substring of any line logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
