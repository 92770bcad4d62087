/*
 * Maps protobuf numbers 0 to 2 to ROAM_IPV4, ROAM_IPV6 and ROAM_IPV4V6. It uses the same numbers
 * as uc_apn_protol_type but is a separate type with its own ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_apn_roam_protol_type implements WireEnum {
  ROAM_IPV4(0),

  ROAM_IPV6(1),

  ROAM_IPV4V6(2);

  public static final ProtoAdapter<uc_apn_roam_protol_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_apn_roam_protol_type.class);

  private final int value;

  uc_apn_roam_protol_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 2 returns null.
   */
  public static uc_apn_roam_protol_type fromValue(int value) {
    switch (value) {
      case 0: return ROAM_IPV4;
      case 1: return ROAM_IPV6;
      case 2: return ROAM_IPV4V6;
      default: return null;
    }
  }
}
