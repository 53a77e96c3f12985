// Stands in for the Hummer JS engine's HummerContext: it keeps what is registered, in order, instead of running it.
package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Components and scripts registered on a page's JS context.
 */
public class HummerContext {

    /**
     * A script as registered: its source and the name it is registered under.
     */
    public static class Script {
        public final String script;
        public final String name;

        Script(String script, String name) {
            this.script = script;
            this.name = name;
        }
    }

    private final List<Object> registered = new ArrayList<>();

    public void register(Object component) {
        registered.add(component);
    }

    public void register(String script, String name) {
        registered.add(new Script(script, name));
    }

    /**
     * Components and Scripts in the order they were registered.
     */
    public List<Object> getRegistered() {
        return Collections.unmodifiableList(registered);
    }
}
