package com.peltelin.driver;

import android.content.Intent;
import android.widget.TextView;

import com.didi.safety.god.R;
import com.didi.safety.god2020.ui.CarCheckActivity;
import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.testing.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here: the Application from the manifest, then the
 * car-check screen, printing the app's Logcat. Run with `mvn -B test -Dtest=AppStart`; the name
 * keeps it out of the test suite. A local server on 127.0.0.1 answers the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static TestServer server;

    @BeforeClass
    public static void start() throws Exception {
        ShadowLog.stream = System.out;
        server = new TestServer()
                .answer("/as.config-server.example/toggles", "{\"toggles\":{}}")
                .answer("/api.fleet.example/biz-api/v1/driver/dGetConfig/index", "{\"errno\":0,\"data\":{}}");
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @Test
    public void run() {
        System.out.println("started " + DriverApplication.getApplication().getClass().getName());
        TestServer.awaitMain(() -> server.requests.size() >= 2);
        Intent intent = new Intent(DriverApplication.getApplication(), CarCheckActivity.class)
                .putExtra(CarCheckActivity.EXTRA_VIN, "LSVAA4182E2184841");
        CarCheckActivity activity = Robolectric.buildActivity(CarCheckActivity.class, intent).setup().get();
        for (int id : new int[] {R.id.safety_god_title, R.id.safety_god_body, R.id.safety_god_car_info,
                R.id.safety_god_primary_button}) {
            System.out.println("screen: " + ((TextView) activity.findViewById(id)).getText());
        }
    }
}
