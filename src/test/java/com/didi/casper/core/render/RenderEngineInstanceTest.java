/*
 * Checks newRenderEngineInstance. A class that implements the engine protocol yields an instance
 * of that class. Null, a non-engine class and a class whose constructor throws all yield null.
 * Only the thrown case writes a protocol error line, which the tests read back from the
 * Robolectric log.
 */
package com.didi.casper.core.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RenderEngineInstanceTest {

    public static class Engine implements CARenderEngineProtocol {
    }

    /**
     * Its constructor always throws, so this class exercises the path where creating the instance
     * fails.
     */
    public static class BrokenEngine implements CARenderEngineProtocol {
        public BrokenEngine() {
            throw new IllegalStateException("no engine");
        }
    }

    /**
     * Collects only the protocol error lines from the reporting log tag, so other lines under that
     * tag don't affect the counts.
     */
    private static List<String> reported() {
        return ShadowLog.getLogsForTag("Omega").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("tech_casper_protocol_error ")).collect(Collectors.toList());
    }

    @Test
    public void engineClassGivesInstance() {
        assertTrue(RenderEngineInstanceKt.newRenderEngineInstance(Engine.class) instanceof Engine);
    }

    @Test
    public void failuresGiveNullAndOnlyThrownOnesAreReported() {
        assertNull(RenderEngineInstanceKt.newRenderEngineInstance(null));
        assertNull(RenderEngineInstanceKt.newRenderEngineInstance(Object.class));
        // Null and a class outside the protocol are turned away without any report.
        assertTrue(reported().isEmpty());

        assertNull(RenderEngineInstanceKt.newRenderEngineInstance(BrokenEngine.class));
        List<String> reported = reported();
        assertEquals(1, reported.size());
        // The report carries the exception's class name and message as key=value fields.
        assertTrue(reported.get(0), reported.get(0).contains("error=java.lang.IllegalStateException"));
        assertTrue(reported.get(0), reported.get(0).contains("message=no engine"));
    }
}
