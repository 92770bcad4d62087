package com.ixvonia.ui.growing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvonia.ui.growing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lansatra";
  public static final String BAIDU_APIKEY_VALUE_DEBUG = "BAIDU_API_KEY_PLACEHOLDER";
  public static final String BAIDU_APIKEY_VALUE_RELEASE = "BAIDU_API_KEY_PLACEHOLDER";
  public static final boolean pushOnlyGSM = true;
  public static final String HUAWEI_PUSH_APP_ID = "HUAWEI_PUSH_APP_ID_PLACEHOLDER";
}
