/*
 * Lists SIM operator kinds with fixed wire values from -1 to 4, mapped both ways by getValue() and
 * fromValue().
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 不同的SIM运营商
 */
public enum uc_operator_type implements WireEnum {
  /**
   * The enum adapter writes a negative value such as -1 as a ten-byte varint, because protobuf
   * sign-extends negative int32 values.
   */
  OT_UNKNOWN(-1),

  OT_CMCC(0),

  OT_CUCC(1),

  OT_CTCC(2),

  OT_SMART(3),

  OT_CHGLINE(4);

  public static final ProtoAdapter<uc_operator_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_operator_type.class);

  private final int value;

  uc_operator_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static uc_operator_type fromValue(int value) {
    switch (value) {
      case -1: return OT_UNKNOWN;
      case 0: return OT_CMCC;
      case 1: return OT_CUCC;
      case 2: return OT_CTCC;
      case 3: return OT_SMART;
      case 4: return OT_CHGLINE;
      default: return null;
    }
  }
}
