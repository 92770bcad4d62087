/*
 * Maps wire numbers 0 to 3 to LANSATRA, SIM1, SIM2 and SMART; getValue gives the number to encode,
 * and fromValue turns a decoded number back into a constant, or into null for any other number.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_sim_channel implements WireEnum {
  LANSATRA(0),

  SIM1(1),

  SIM2(2),

  SMART(3);

  public static final ProtoAdapter<uc_sim_channel> ADAPTER = ProtoAdapter.newEnumAdapter(uc_sim_channel.class);

  private final int value;

  uc_sim_channel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_sim_channel fromValue(int value) {
    switch (value) {
      case 0: return LANSATRA;
      case 1: return SIM1;
      case 2: return SIM2;
      case 3: return SMART;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
