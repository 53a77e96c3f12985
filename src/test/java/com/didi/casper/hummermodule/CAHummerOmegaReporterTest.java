/*
 * Calls the reporter's companion methods, then reads their event lines back from the log, filtered
 * by event name and bracketed key. Each line is checked for key=value fields. Bundle download
 * events carry the module's fields. Config update end carries only SDK fields, with a null app
 * name. Interaction time is logged only when a page URL is given.
 */
package com.didi.casper.hummermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CAHummerOmegaReporterTest {

    private static List<String> events(String prefix) {
        return ShadowLog.getLogsForTag("Omega").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * On failure, the message shows the whole line and the field it lacked.
     */
    private static void assertHas(String msg, String... parts) {
        Arrays.stream(parts).forEach(p -> assertTrue(msg + " lacks " + p, msg.contains(p)));
    }

    @Test
    public void bundleDownloadCarriesCasperModule() {
        CAHummerOmegaReporter.Companion.reportBundleDownloadStart();

        assertHas(events("tech_ptracker_start [download_bundle] ").get(0), "app_name=Casper",
                "biz_name=Casper", "plugin_version=1.0.0");
    }

    @Test
    public void configUpdateEndCarriesSdkFieldsOnly() {
        CAHummerOmegaReporter.Companion.reportConfigUpdateEnd(false, null);

        String msg = events("tech_ptracker_end [update_config] ").get(0);
        assertHas(msg, "sdk_version=0.4.4", "engine_name=Hummer", "app_name=null", "success=false");
        // A null error reaches the line as an empty value: error_msg= is followed straight by a
        // comma or a closing brace.
        assertTrue(msg, msg.matches(".*error_msg=[,}].*"));
    }

    @Test
    public void interactionTimeNeedsPageUrl() {
        // Start is set 450 ms in the past, so the reported cost must be at least 450.
        long start = System.currentTimeMillis() - 450;
        CAHummerOmegaReporter.Companion.reportBizInteractionTime(start, null);
        CAHummerOmegaReporter.Companion.reportBizInteractionTime(start, "hummer://home");

        List<String> found = events("tech_ptracker_performance [interaction_time] ");
        // The call with a null page URL logs nothing, so the single line found comes from the
        // second call.
        assertEquals(1, found.size());
        assertHas(found.get(0), "page_url=hummer://home", "app_name=Casper");
        Matcher value = Pattern.compile("value=(\\d+)").matcher(found.get(0));
        assertTrue(value.find());
        long cost = Long.parseLong(value.group(1));
        // The one-minute upper bound allows for a slow run but fails a value not measured from
        // start, such as a raw timestamp.
        assertTrue(String.valueOf(cost), cost >= 450 && cost < 60000);
    }
}
