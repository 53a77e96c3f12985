/*
 * Checks under Robolectric that FeatureFlags.isEnabled returns true with no setup.
 */
package com.didichuxing.security.feature;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {

    @Test
    public void isEnabled() {
        assertTrue(FeatureFlags.isEnabled());
    }
}
