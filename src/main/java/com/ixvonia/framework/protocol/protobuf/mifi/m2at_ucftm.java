/*
 * Maps protobuf numbers 0 and 1 to normal and facmode, and the adapter from newEnumAdapter writes
 * each constant as its getValue number.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum m2at_ucftm implements WireEnum {
  normal(0),

  facmode(1);

  public static final ProtoAdapter<m2at_ucftm> ADAPTER = ProtoAdapter.newEnumAdapter(m2at_ucftm.class);

  private final int value;

  m2at_ucftm(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 returns null.
   */
  public static m2at_ucftm fromValue(int value) {
    switch (value) {
      case 0: return normal;
      case 1: return facmode;
      default: return null;
    }
  }
}
