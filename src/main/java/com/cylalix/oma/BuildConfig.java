package com.cylalix.oma;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cylalix.oma";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final int Device_Type = 2;
}
