/*
 * Lists the Wi-Fi work modes, each tied to the integer that represents it in protobuf messages.
 * getValue gives that integer, and fromValue maps it back to a constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * WIFI的工作模式
 */
public enum Wifi_work_mode implements WireEnum {
  /**
   * 不使用WIFI
   */
  WIFI_WORK_MODE_NONE(0),

  /**
   * 当前WiFi的工作模式B
   */
  WIFI_WORK_MODE_B(1),

  /**
   * 当前WiFi的工作模式B&G
   */
  WIFI_WORK_MODE_BG(2),

  /**
   * 当前WiFi的工作模式B&G&N
   */
  WIFI_WORK_MODE_BGN(3),

  /**
   * 当前WiFi的工作模式 G
   */
  WIFI_WORK_MODE_G_ONLY(4),

  /**
   * 当前WiFi的工作模式 N
   */
  WIFI_WORK_MODE_N_ONLY(5);

  /**
   * Enum codec built from this class, for fields of this type in messages.
   */
  public static final ProtoAdapter<Wifi_work_mode> ADAPTER = ProtoAdapter.newEnumAdapter(Wifi_work_mode.class);

  /**
   * The protobuf number for the constant, as given in its declaration.
   */
  private final int value;

  Wifi_work_mode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Wifi_work_mode fromValue(int value) {
    // Covers exactly 0 to 5; any other number, for example 6 or -1, returns null.
    switch (value) {
      case 0: return WIFI_WORK_MODE_NONE;
      case 1: return WIFI_WORK_MODE_B;
      case 2: return WIFI_WORK_MODE_BG;
      case 3: return WIFI_WORK_MODE_BGN;
      case 4: return WIFI_WORK_MODE_G_ONLY;
      case 5: return WIFI_WORK_MODE_N_ONLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
