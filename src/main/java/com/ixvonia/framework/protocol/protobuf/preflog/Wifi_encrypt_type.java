/*
 * Lists the encryption types with their wire numbers, 0 to 2, where 0 means no encryption. Wire's
 * adapter handles encoding, and fromValue maps a number back to a constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Wifi_encrypt_type implements WireEnum {
  /**
   * 无加密
   */
  WIFI_ENCRYTP_TYPE_NONE(0),

  /**
   * WPA-PSK
   */
  WIFI_ENCRYTP_TYPE_WPA_PSK(1),

  /**
   * WPA2-PSK
   */
  WIFI_ENCRYTP_TYPE_WPA2_PSK(2);

  /**
   * Used wherever a message field of this type is encoded or decoded.
   */
  public static final ProtoAdapter<Wifi_encrypt_type> ADAPTER = ProtoAdapter.newEnumAdapter(Wifi_encrypt_type.class);

  private final int value;

  private Wifi_encrypt_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Wifi_encrypt_type fromValue(int value) {
    // Any number other than 0, 1 or 2 returns null, so the caller must handle a missing constant.
    switch (value) {
      case 0: return WIFI_ENCRYTP_TYPE_NONE;
      case 1: return WIFI_ENCRYTP_TYPE_WPA_PSK;
      case 2: return WIFI_ENCRYTP_TYPE_WPA2_PSK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
