package com.ixvonia.safety4fw;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_lansatra_launcher_foreground = 0x7f080231;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f1000d7;

    public static int uservice_notification_content = 0x7f100a54;

    public static int uservice_notification_title = 0x7f100a55;
  }
}
