/*
 * Maps wire numbers 0 and 1 to ROAM_DISABLE and ROAM_ENABLE for protobuf enum fields.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_sim_roam implements WireEnum {
  ROAM_DISABLE(0),

  ROAM_ENABLE(1);

  public static final ProtoAdapter<uc_sim_roam> ADAPTER = ProtoAdapter.newEnumAdapter(uc_sim_roam.class);

  private final int value;

  uc_sim_roam(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_sim_roam fromValue(int value) {
    // Returns null for any other number, which the adapter made by newEnumAdapter turns into
    // EnumConstantNotFoundException on decode.
    switch (value) {
      case 0: return ROAM_DISABLE;
      case 1: return ROAM_ENABLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
