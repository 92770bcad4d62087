/*
 * Lists the client terminal types with their wire numbers, from 0 to 3. Wire's adapter and
 * fromValue both turn a number back into a constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Wifi_client_ter_type implements WireEnum {
  /**
   * 无
   */
  WIFI_CLIENT_TER_NONE(0),

  /**
   * PC
   */
  WIFI_CLIENT_TER_PC(1),

  /**
   * Android
   */
  WIFI_CLIENT_TER_ANDROID(2),

  /**
   * IOS
   */
  WIFI_CLIENT_TER_IOS(3);

  /**
   * Used wherever a message field of this type is encoded or decoded.
   */
  public static final ProtoAdapter<Wifi_client_ter_type> ADAPTER = ProtoAdapter.newEnumAdapter(Wifi_client_ter_type.class);

  private final int value;

  private Wifi_client_ter_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Wifi_client_ter_type fromValue(int value) {
    // Numbers outside 0 to 3 return null; for example, fromValue(4) gives null rather than
    // throwing.
    switch (value) {
      case 0: return WIFI_CLIENT_TER_NONE;
      case 1: return WIFI_CLIENT_TER_PC;
      case 2: return WIFI_CLIENT_TER_ANDROID;
      case 3: return WIFI_CLIENT_TER_IOS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
