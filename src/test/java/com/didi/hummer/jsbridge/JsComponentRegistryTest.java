/*
 * Checks that registerComponents registers fourteen component objects in a fixed order and then
 * one script named hummerx.js that carries the bridge script constant.
 */
package com.didi.hummer.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JsComponentRegistryTest {

    @Test
    public void registersComponentsThenScript() {
        HummerContext context = new HummerContext();
        JsComponentRegistry.registerComponents(context);

        List<Object> registered = context.getRegistered();
        // Compares the classes of the first fourteen entries in order, so any reordering of
        // registration fails here.
        assertEquals(Arrays.asList(CoreComponent.class, UtilComponent.class, CacheComponent.class,
                UniPayComponent.class, KopHttpComponent.class, WheelViewComponent.class, LoggerComponent.class,
                PhotoViewerComponent.class, BannerComponent.class, BottomSheetComponent.class,
                OmegaComponent.class, ApolloComponent.class, NetworkComponent.class, HttpClientComponent.class),
                registered.subList(0, 14).stream().map(Object::getClass).collect(Collectors.toList()));
        // The script must be the fifteenth and last entry.
        assertEquals(15, registered.size());
        HummerContext.Script script = (HummerContext.Script) registered.get(14);
        assertEquals("hummerx.js", script.name);
        // assertSame requires the very constant object, not an equal copy.
        assertSame(JsComponentRegistry.JS_BRIDGE_SCRIPT, script.script);
    }
}
