/*
 * Maps two control type constants to their protobuf numbers 0 and 1.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Rtu_ctrl_type implements WireEnum {
  RTU_CTRL_TYPE_STOP(0),
  RTU_CTRL_TYPE_START_USE_SERVER_CFG(1);

  /**
   * Wire encodes each constant as getValue().
   */
  public static final ProtoAdapter<Rtu_ctrl_type> ADAPTER = ProtoAdapter.newEnumAdapter(Rtu_ctrl_type.class);

  private final int value;

  Rtu_ctrl_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Rtu_ctrl_type fromValue(int value) {
    // Any number other than 0 or 1 gives null, so callers must handle null.
    switch (value) {
      case 0: return RTU_CTRL_TYPE_STOP;
      case 1: return RTU_CTRL_TYPE_START_USE_SERVER_CFG;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
