/*
 * Turns an object into a byte stream holding the JSON text of only its top-level values.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.io.AbstractSerializer;
import com.google.gson.JsonElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class ObjectJsonSerializer extends AbstractSerializer<Object> {

    @Override
    public InputStream serialize(Object data) throws IOException {
        GsonAdapter adapter = new GsonAdapter();
        StringBuilder sb = new StringBuilder();
        JsonElement element = adapter.getGson().toJsonTree(data);
        // Field names are dropped and values are joined with no separator, so fields a=1 and b="x"
        // give 1"x". Data that does not serialize to a JSON object makes getAsJsonObject throw.
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            sb.append(entry.getValue().toString());
        }
        return new ByteArrayInputStream(sb.toString().getBytes());
    }

}
