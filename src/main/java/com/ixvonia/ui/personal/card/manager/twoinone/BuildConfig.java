package com.ixvonia.ui.personal.card.manager.twoinone;

/**
 * Build settings of the eSIM update-patch download, handed to NativeProfileManager.setUpdatePatchInfo:
 * the Wi-Fi SSID the patch server is reached through (empty: any network), how many times and how
 * many seconds apart a dropped connection is retried, and the connect / read timeouts in seconds.
 */
public final class BuildConfig {
  public static final String UPDATE_PATCH_SSID = "";
  public static final int UPDATE_PATCH_RECONNECT_FREQ = 3;
  public static final int UPDATE_PATCH_RECONNECT_INTER = 5;
  public static final int UPDATE_PATCH_CONNECT_TIMEOUT = 30;
  public static final int UPDATE_PATCH_READ_TIMEOUT = 30;
}
