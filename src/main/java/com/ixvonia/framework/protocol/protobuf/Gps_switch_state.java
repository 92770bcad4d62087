/*
 * Declares two enum constants with wire numbers 0 and 1, and an ADAPTER built from this enum class
 * to encode and decode them.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Gps_switch_state implements WireEnum {
  SWITCH_OFF(0),
  SWITCH_ON(1);

  public static final ProtoAdapter<Gps_switch_state> ADAPTER = ProtoAdapter.newEnumAdapter(Gps_switch_state.class);

  private final int value;

  Gps_switch_state(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Gps_switch_state fromValue(int value) {
    switch (value) {
      case 0: return SWITCH_OFF;
      case 1: return SWITCH_ON;
      // Any number outside 0 and 1 returns null.
      default: return null;
    }
  }
}
