package xcrash.lib;

/**
 * Build-time constants of the xCrash library.
 */
public final class BuildConfig {
    public static final String LIBRARY_NAME = "xcrash.lib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
