package sdk.didi.com.m_omega;

/**
 * Build-time constants of this module.
 */
public final class BuildConfig {

  /** The package name of this module. */
  public static final String APPLICATION_ID = "sdk.didi.com.m_omega";

  /** The build type this module was compiled with. */
  public static final String BUILD_TYPE = "release";

  /** The version name of the application specified in the build. */
  public static final String VERSION_NAME = "";

  /** The product flavor of the build. */
  public static final String FLAVOR = "";

  /** The version code of the application specified in the build. */
  public static final int VERSION_CODE = -1;

  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;
}
