/*
 * Maps protobuf numbers 0 to 2 to IPV4, IPV6 and IPV4V6, and ADAPTER writes each constant as the
 * number getValue returns.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_apn_protol_type implements WireEnum {
  IPV4(0),

  IPV6(1),

  IPV4V6(2);

  public static final ProtoAdapter<uc_apn_protol_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_apn_protol_type.class);

  private final int value;

  uc_apn_protol_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 2 returns null, which callers must handle.
   */
  public static uc_apn_protol_type fromValue(int value) {
    switch (value) {
      case 0: return IPV4;
      case 1: return IPV6;
      case 2: return IPV4V6;
      default: return null;
    }
  }
}
