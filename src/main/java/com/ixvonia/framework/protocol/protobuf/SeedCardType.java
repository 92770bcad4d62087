/*
 * Protobuf enum whose wire numbers start at 1, so there is no constant for 0 and fromValue returns
 * null for 0 or any value other than 1 and 2.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SeedCardType implements WireEnum {

  SOFTSIM(1),

  PHYSIM(2);

  public static final ProtoAdapter<SeedCardType> ADAPTER = ProtoAdapter.newEnumAdapter(SeedCardType.class);

  private final int value;

  SeedCardType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static SeedCardType fromValue(int value) {
    switch (value) {
      case 1: return SOFTSIM;
      case 2: return PHYSIM;
      default: return null;
    }
  }
}
