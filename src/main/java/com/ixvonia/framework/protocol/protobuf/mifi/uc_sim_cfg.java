/*
 * Maps wire numbers 0, 1 and 2 to DATA_CHANNEL, FLOW_TRADE and DISABLE, using getValue to encode
 * and fromValue to decode.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_sim_cfg implements WireEnum {
  DATA_CHANNEL(0),

  FLOW_TRADE(1),

  DISABLE(2);

  /**
   * This adapter resolves numbers through fromValue, so any number outside 0 to 2 makes decode
   * throw EnumConstantNotFoundException.
   */
  public static final ProtoAdapter<uc_sim_cfg> ADAPTER = ProtoAdapter.newEnumAdapter(uc_sim_cfg.class);

  private final int value;

  uc_sim_cfg(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_sim_cfg fromValue(int value) {
    switch (value) {
      case 0: return DATA_CHANNEL;
      case 1: return FLOW_TRADE;
      case 2: return DISABLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
