package com.didi.mait.sdk.loader;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.bean.BundleResult;
import com.didi.mait.sdk.install.ConfigType;
import com.didi.mait.sdk.util.BundleConfigManager;
import com.google.gson.Gson;
import com.peltelin.driver.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {

    private Context context;
    private BundleConfig config;
    private BundleResult result;
    private Exception error;

    /**
     * Stores whichever outcome arrives, so tests can assert on it after waiting.
     */
    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onSuccess(BundleResult r) {
            result = r;
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
        }

        @Override
        public void onStatus(boolean isCurApp) {
        }
    };

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        config = new Gson().fromJson(
                "{\"version\":\"7\",\"modules\":[{\"id\":1,\"moduleName\":\"home\",\"version\":\"1.2\"}]}",
                BundleConfig.class);
        // Going by the path asserts below, this folder is filesDir/mait/app/normal.
        File dir = new File(BundleConfigManager.getBundleDir(context, "app", ConfigType.TYPE_NORMAL), "home/1.2");
        dir.mkdirs();
        Files.write(new File(dir, "index.js").toPath(), "run()".getBytes(UTF_8));
    }

    private void load(String url, BundleConfig config, boolean isCurApp) {
        Loader.load(context, "app", url, config, isCurApp, ConfigType.TYPE_NORMAL, callback);
    }

    @Test
    public void loadsModuleFileWithContent() {
        // A path without .js still resolves to index.js.
        load("mait://home/index", config, false);
        TestServer.awaitMain(() -> result != null);

        assertEquals(context.getFilesDir() + "/mait/app/normal/home/1.2/index.js", result.jsFilePath);
        assertEquals("run()", result.jsContent);
        assertEquals("7", result.jsVersion);
        assertEquals("home", result.module.moduleName);
    }

    @Test
    public void currentAppGetsPathOnly() {
        // For the current app only the path is reported, and jsContent stays null.
        load("mait://home/index.js", config, true);
        TestServer.awaitMain(() -> result != null);

        assertEquals(context.getFilesDir() + "/mait/app/normal/home/1.2/index.js", result.jsFilePath);
        assertNull(result.jsContent);
    }

    @Test
    public void badInputFailsOnCallback() {
        // An empty URL and a null config report their failure before load returns, so these
        // asserts need no wait.
        load("", config, false);
        assertEquals("load bundle failed: url is empty", error.getMessage());
        load("mait://home/index", null, false);
        assertEquals("load bundle failed: BundleConfig is not exist", error.getMessage());

        // The later failures arrive asynchronously, so error is cleared first and the wait is for
        // the new one.
        error = null;
        load("mait:///index", config, false);
        TestServer.awaitMain(() -> error != null);
        assertEquals("load bundle failed: host is empty", error.getMessage());

        error = null;
        // A host that names no module in the config fails.
        load("mait://other/index", config, false);
        TestServer.awaitMain(() -> error != null);
        assertEquals("load bundle failed: module is not exist", error.getMessage());
        assertNull(result);
    }
}
