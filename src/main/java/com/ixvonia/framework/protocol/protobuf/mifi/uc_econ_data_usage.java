package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Maps protobuf numbers 0 and 1 to ECON_DISABLE and ECON_ENABLE, and ADAPTER encodes each constant
 * as the number getValue returns.
 */
public enum uc_econ_data_usage implements WireEnum {
  ECON_DISABLE(0),

  ECON_ENABLE(1);

  public static final ProtoAdapter<uc_econ_data_usage> ADAPTER = ProtoAdapter.newEnumAdapter(uc_econ_data_usage.class);

  private final int value;

  uc_econ_data_usage(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 returns null, not an exception.
   */
  public static uc_econ_data_usage fromValue(int value) {
    switch (value) {
      case 0: return ECON_DISABLE;
      case 1: return ECON_ENABLE;
      default: return null;
    }
  }
}
