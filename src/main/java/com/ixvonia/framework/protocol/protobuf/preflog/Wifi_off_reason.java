/*
 * Lists the reasons WiFi was turned off, with their wire numbers 0 to 3, where 0 is the none
 * entry. Wire's adapter handles encoding, and fromValue maps a number back to a constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Wifi_off_reason implements WireEnum {
  WIFI_OFF_REASON_NONE(0),

  /**
   * WiFi关闭(原因1：低功耗模式)
   */
  WIFI_OFF_REASON_LOW_POWER(1),

  /**
   * WiFi关闭(原因2：人工关闭)
   */
  WIFI_OFF_REASON_MANUAL(2),

  /**
   * WiFi关闭(原因3：系统)
   */
  WIFI_OFF_REASON_SYSTEM(3);

  /**
   * Used wherever a message field of this type is encoded or decoded.
   */
  public static final ProtoAdapter<Wifi_off_reason> ADAPTER = ProtoAdapter.newEnumAdapter(Wifi_off_reason.class);

  private final int value;

  private Wifi_off_reason(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Wifi_off_reason fromValue(int value) {
    // Numbers outside 0 to 3 return null; for example, fromValue(-1) gives null, so callers need a
    // null check.
    switch (value) {
      case 0: return WIFI_OFF_REASON_NONE;
      case 1: return WIFI_OFF_REASON_LOW_POWER;
      case 2: return WIFI_OFF_REASON_MANUAL;
      case 3: return WIFI_OFF_REASON_SYSTEM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
