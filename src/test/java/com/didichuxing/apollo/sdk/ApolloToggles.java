package com.didichuxing.apollo.sdk;

import com.peltelin.driver.testing.TestServer;

import java.util.HashMap;

/** Fills the Apollo stand-in by a fetch from a local server. */
public final class ApolloToggles {

    private static int fetches;

    /** Fetches these toggles (",name:{..}" JSON members) and waits for them. */
    public static void fetch(String toggles) throws Exception {
        String mark = "fetched_" + (++fetches);
        try (TestServer server = new TestServer()) {
            server.answer("/apollo.test/toggles", "{\"toggles\":{\"" + mark + "\":{\"allow\":true}" + toggles + "}}");
            Apollo.fetch("https://apollo.test/", "test", new HashMap<>());
            TestServer.awaitMain(() -> Apollo.getToggle(mark).allow());
        }
    }
}
