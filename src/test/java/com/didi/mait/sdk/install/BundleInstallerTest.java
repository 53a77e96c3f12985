/*
 * Checks that BundleInstaller.install reads config.json from a source folder, unzips each non-lazy
 * module zip into dst/moduleName/version, copies the config and deletes the source folder. Each
 * test builds the source folder with the config and zip helpers, runs install and inspects both
 * folders. In the failure cases install returns null, leaves no config.json in dst and still
 * deletes the source.
 */
package com.didi.mait.sdk.install;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.bean.BundleConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BundleInstallerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File src;
    private File dst;

    @Before
    public void setUp() throws IOException {
        src = tmp.newFolder("src");
        dst = tmp.newFolder("dst");
    }

    /**
     * Writes config.json with version 7 and the given comma-joined module objects as its modules
     * array.
     */
    private void config(String modules) throws IOException {
        Files.write(new File(src, "config.json").toPath(),
                ("{\"version\":\"7\",\"modules\":[" + modules + "]}").getBytes(UTF_8));
    }

    /**
     * Writes a zip that holds one entry with the given name and text.
     */
    private static void zip(File file, String entry, String content) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content.getBytes(UTF_8));
            out.closeEntry();
        }
    }

    @Test
    public void installsNonLazyModules() throws IOException {
        config("{\"id\":1,\"moduleName\":\"home\",\"version\":\"1.2\"},"
                + "{\"id\":2,\"moduleName\":\"later\",\"version\":\"1\",\"lazy_download\":1}");
        zip(new File(src, "home.zip"), "index.js", "run()");

        BundleConfig config = BundleInstaller.install(src.getPath(), dst.getPath());

        assertEquals("7", config.version);
        assertEquals("run()", new String(Files.readAllBytes(new File(dst, "home/1.2/index.js").toPath()), UTF_8));
        // A .SUCCESS marker is written inside the installed module folder.
        assertTrue(new File(dst, "home/1.2/.SUCCESS").exists());
        assertFalse(new File(dst, "later").exists());
        assertTrue(new File(dst, "config.json").exists());
        assertFalse(src.exists());
    }

    @Test
    public void missingModuleZipLeavesNoConfig() throws IOException {
        config("{\"id\":1,\"moduleName\":\"home\",\"version\":\"1.2\"}");

        assertNull(BundleInstaller.install(src.getPath(), dst.getPath()));
        assertFalse(new File(dst, "config.json").exists());
        assertFalse(src.exists());
    }

    @Test
    public void refusesModuleNameLeavingBaseDir() throws IOException {
        config("{\"id\":1,\"moduleName\":\"../x\",\"version\":\"1\"}");
        // The zip sits at src/../x.zip, so it exists for the escaping name; install must therefore
        // refuse because of the path, not because the zip is missing.
        zip(new File(tmp.getRoot(), "x.zip"), "index.js", "run()");

        assertNull(BundleInstaller.install(src.getPath(), dst.getPath()));
        assertFalse(new File(tmp.getRoot(), "x").exists());
        assertFalse(new File(dst, "config.json").exists());
        assertFalse(src.exists());
    }

    @Test
    public void unzipWithoutZipIsFalse() {
        // A zip path that does not exist gives false.
        assertFalse(BundleInstaller.unzip(new File(src, "none.zip").getPath(), new File(dst, "none").getPath()));
    }
}
