/*
 * Defines eight protocol constants, each tied to a fixed number from 0 to 7, and lets Wire turn
 * those numbers into constants and back again.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Vsim_visit_mode implements WireEnum {
  VSIM_VISIT_ENABLE_LOCAL_VSIM_BIN(0),
  VSIM_VISIT_DISABLE_LOCAL_VSIM_BIN(1),
  VSIM_VISIT_DELETE_LOCAL_VSIM_BIN(2),
  VSIM_VISIT_USED_VSIM10_SCHEME(3),
  VSIM_VISIT_USED_VSIM20_SCHEME(4),
  VSIM_VISIT_USED_VSIM10_SCHEME_FOREVER(5),
  VSIM_VISIT_USED_VSIM20_SCHEME_FOREVER(6),
  VSIM_VISIT_DELETE_COM_VSIM_BIN(7);

  /**
   * Wire's enum adapter writes each constant as its getValue number, so the numbers given to the
   * constructors are what goes on the wire.
   */
  public static final ProtoAdapter<Vsim_visit_mode> ADAPTER = ProtoAdapter.newEnumAdapter(Vsim_visit_mode.class);

  private final int value;

  Vsim_visit_mode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Vsim_visit_mode fromValue(int value) {
    switch (value) {
      case 0: return VSIM_VISIT_ENABLE_LOCAL_VSIM_BIN;
      case 1: return VSIM_VISIT_DISABLE_LOCAL_VSIM_BIN;
      case 2: return VSIM_VISIT_DELETE_LOCAL_VSIM_BIN;
      case 3: return VSIM_VISIT_USED_VSIM10_SCHEME;
      case 4: return VSIM_VISIT_USED_VSIM20_SCHEME;
      case 5: return VSIM_VISIT_USED_VSIM10_SCHEME_FOREVER;
      case 6: return VSIM_VISIT_USED_VSIM20_SCHEME_FOREVER;
      case 7: return VSIM_VISIT_DELETE_COM_VSIM_BIN;
      // A number outside 0 to 7, such as 8 or -1, returns null rather than throwing, so callers
      // must check for null.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
