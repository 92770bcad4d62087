/*
 * Maps the two roam settings to their protobuf wire ints. fromValue returns null for any int other
 * than 0 or 1, so callers must handle null.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum m2at_roam_type implements WireEnum {
  disable(0),
  enable(1);

  public static final ProtoAdapter<m2at_roam_type> ADAPTER = ProtoAdapter.newEnumAdapter(m2at_roam_type.class);

  private final int value;

  m2at_roam_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static m2at_roam_type fromValue(int value) {
    switch (value) {
      case 0: return disable;
      case 1: return enable;
      default: return null;
    }
  }
}
