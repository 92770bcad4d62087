/*
 * Maps protobuf numbers 0 to 2 to vsim, sim and unknow, and ADAPTER encodes each constant as the
 * number getValue returns.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//modem work mode
public enum m2at_work_mode implements WireEnum {
  vsim(0),

  sim(1),

  unknow(2);

  public static final ProtoAdapter<m2at_work_mode> ADAPTER = ProtoAdapter.newEnumAdapter(m2at_work_mode.class);

  private final int value;

  m2at_work_mode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2, so callers must check for it.
   */
  public static m2at_work_mode fromValue(int value) {
    switch (value) {
      case 0: return vsim;
      case 1: return sim;
      case 2: return unknow;
      default: return null;
    }
  }
}
