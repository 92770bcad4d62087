package common;

/**
 * Compile-time constants are copied into callers, so a changed value only reaches callers after
 * they are recompiled.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.cylalix.lpalibrary";
    public static final int PATCH_LEVEL = 0;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.2.6_2_20250819";
    public static final int VERSION_OFFSET = 0;
}
