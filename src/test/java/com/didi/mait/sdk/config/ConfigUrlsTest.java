/*
 * Checks how ConfigUrls names config files under one base URL for each config type, and which
 * upload host, folder and URL it returns for the argument 1.
 */
package com.didi.mait.sdk.config;

import static org.junit.Assert.assertEquals;

import com.didi.mait.sdk.install.ConfigType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigUrlsTest {

    private static final String BASE = "https://cdn.example/mait/config/";

    @Test
    public void buildsConfigUrlPerType() {
        assertEquals(BASE + "mait_abc_android_3.json", ConfigUrls.getConfigUrl("abc", "3", ConfigType.TYPE_NORMAL, 0));
        // A null version drops the version suffix.
        assertEquals(BASE + "mait_abc_android.json", ConfigUrls.getConfigUrl("abc", null, ConfigType.TYPE_NORMAL, 0));
        assertEquals(BASE + "mait_abc_android_3_stable.json", ConfigUrls.getConfigUrl("abc", "3", ConfigType.TYPE_STABLE, 0));
        // Preview names leave out both the platform and the version.
        assertEquals(BASE + "mait_abc_preview.json", ConfigUrls.getConfigUrl("abc", "3", ConfigType.TYPE_PREVIEW, 0));
        // An unknown type such as 99 falls back to the normal naming.
        assertEquals(BASE + "mait_abc_android_3.json", ConfigUrls.getConfigUrl("abc", "3", 99, 0));
    }

    @Test
    public void givesUploadEndpoints() {
        assertEquals("https://upload.example", ConfigUrls.getStarHost(1));
        assertEquals("packages", ConfigUrls.getPackagesDir(1));
        assertEquals("https://upload.example/upload/getPublicUrls.node", ConfigUrls.getPublicUrlsUrl(1));
    }
}
