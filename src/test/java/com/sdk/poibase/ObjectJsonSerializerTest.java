/*
 * Checks that ObjectJsonSerializer writes a map's values one after another as JSON, dropping the
 * keys, and rejects a plain string.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectJsonSerializerTest {

    @Test
    public void joinsTopLevelValuesWithoutKeys() throws Exception {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("a", 1);
        data.put("b", "x");
        // LinkedHashMap keeps insertion order, so the expected text 1 followed by "x" is fixed.
        assertEquals("1\"x\"", new String(new ObjectJsonSerializer().serialize(data).readAllBytes()));
        assertThrows(IllegalStateException.class, () -> new ObjectJsonSerializer().serialize("text"));
    }
}
