/*
 * Exposes a single static feature check that always reports enabled.
 */
package com.didichuxing.security.feature;

public class FeatureFlags {
    public static boolean isEnabled() {
        // Fixed result; no input or configuration is read.
        return true;
    }
}
