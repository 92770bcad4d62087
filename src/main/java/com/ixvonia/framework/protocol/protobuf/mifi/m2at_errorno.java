/*
 * Lists the result codes that a command can report, each tied to a protobuf enum number for Wire
 * encoding. fromValue maps a number back to its constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum m2at_errorno implements WireEnum {
  UNKNOWN(-1),

  FAIL(0),

  SUCC(1),

  TIMEOUT(2),

  NO_EXE(4);

  public static final ProtoAdapter<m2at_errorno> ADAPTER = ProtoAdapter.newEnumAdapter(m2at_errorno.class);

  private final int value;

  m2at_errorno(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static m2at_errorno fromValue(int value) {
    switch (value) {
      case -1: return UNKNOWN;
      case 0: return FAIL;
      case 1: return SUCC;
      case 2: return TIMEOUT;
      case 4: return NO_EXE;
      // The numbering skips 3, so fromValue(3) reaches this branch and returns null. So does any
      // value below -1 or above 4.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
