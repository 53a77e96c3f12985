package com.didi.mait.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers of the mait SDK; paths are plain strings.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * Copies src over dst, creating dst's parent directories. Returns false on failure.
     */
    public static boolean copyFile(String src, String dst) {
        try {
            File target = new File(dst);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Logger.info(TAG, "copyFile failed: " + e);
            return false;
        }
    }

    /**
     * Deletes the file, or the directory with everything in it. A missing path is left alone.
     */
    public static void deleteRecursively(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Returns the file's content as UTF-8, or null when it can't be read.
     */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.info(TAG, "readFile failed: " + e);
            return null;
        }
    }
}
