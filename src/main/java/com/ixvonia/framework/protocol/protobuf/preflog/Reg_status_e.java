/*
 * Enum of six registration states, each tied to a fixed wire number from 0 to 5, with ADAPTER
 * built from this class for encoding and decoding.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Reg_status_e implements WireEnum {
  REG_STATUS_NONE(0),

  REG_STATUS_HOME(1),

  REG_STATUS_SEARCHING(2),

  REG_STATUS_DENIED(3),

  REG_STATUS_UNKNOWN(4),

  REG_STATUS_ROAMING(5);

  public static final ProtoAdapter<Reg_status_e> ADAPTER = ProtoAdapter.newEnumAdapter(Reg_status_e.class);

  private final int value;

  Reg_status_e(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any number outside 0 to 5.
   */
  public static Reg_status_e fromValue(int value) {
    switch (value) {
      case 0: return REG_STATUS_NONE;
      case 1: return REG_STATUS_HOME;
      case 2: return REG_STATUS_SEARCHING;
      case 3: return REG_STATUS_DENIED;
      case 4: return REG_STATUS_UNKNOWN;
      case 5: return REG_STATUS_ROAMING;
      default: return null;
    }
  }
}
