/*
 * Checks that MapEventTracker keeps only the first pin-request and annotation-update times after a
 * reset, and logs one "map_element_show_time" event under the Omega tag per report.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapEventTrackerTest {

    @Test
    public void reportsFirstMarksOnceUntilReset() {
        MapEventTracker tracker = MapEventTracker.getInstance();
        tracker.reset();
        tracker.markPinRequest(104.1, 30.5, 1000L);
        // This later mark is ignored; the event still carries 1000.
        tracker.markPinRequest(105.0, 31.0, 2000L);
        tracker.markAnnotationUpdate(104.2, 30.6, 3000L);
        tracker.report();

        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
        String event = ShadowLog.getLogsForTag("Omega").get(0).msg;
        assertTrue(event, event.startsWith("map_element_show_time"));
        for (String attr : new String[]{"pin_request_time=1000",
                "annotation_update_time=3000", "map_create_time=-1"}) {
            assertTrue(event, event.contains(attr));
        }
        tracker.reset();
        // After a reset a report logs again even with no marks, which makes two Omega lines in
        // total.
        tracker.report();
        assertEquals(2, ShadowLog.getLogsForTag("Omega").size());
    }
}
