/*
 * Lists the four GPS switch states used by the get and set messages. Each is bound to a fixed wire
 * number that getValue returns and fromValue maps back, with null for any other number.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 0代表关闭（NONE是0）,1代表只开网络定位（NETWORK是1）, 2代表只开卫星定位（SATELLITE是2）,3代表网络卫星都开（ALL是3）,
 */
public enum uc_gps_switch_state implements WireEnum {
  NONE(0),

  NETWORK(1),

  SATELLITE(2),

  ALL(3);

  /**
   * When decoding a number fromValue rejects, this adapter throws EnumConstantNotFoundException.
   */
  public static final ProtoAdapter<uc_gps_switch_state> ADAPTER = ProtoAdapter.newEnumAdapter(uc_gps_switch_state.class);

  private final int value;

  uc_gps_switch_state(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_gps_switch_state fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return NETWORK;
      case 2: return SATELLITE;
      case 3: return ALL;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
