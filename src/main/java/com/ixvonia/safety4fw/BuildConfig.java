package com.ixvonia.safety4fw;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvonia.safety4fw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "miglobal";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final Boolean PRIVACY_SHIELD = false;
  public static final String SDK_PUBLISH_VERSION = "1.0.13.11";
}
