package com.ixvonia.framework;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvonia.framework";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "GC00_TSV3.2.014.475";
  // Custom Build Fields
  public static final String AES_KEY = "YOUR_AES_KEY";
  public static final String BUILD_TIMESTAMP = "2025-08-27 01:50:27";
  public static final String DEV_NAME = "GC01-DEBUG-PC";
  public static final String FLAVOR = "defaultFlavor";
  public static final String GIT_BRANCH_NAME = "";
  public static final String GIT_COMMIT_ID = "f5b0d8d3989606e19504125c25254088dbf380f1";
  public static final String ROOT_DIR = "D:\\1MyProgram\\Jenkins3.72.3\\workspace\\Personal_builder";
  public static final String USER_NAME = "build.user";
}
