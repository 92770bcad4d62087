package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_apn_type implements WireEnum {
  DEFUALT(0),

  IA(1),

  SUPL(2);

  public static final ProtoAdapter<uc_apn_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_apn_type.class);

  private final int value;

  uc_apn_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers other than 0, 1 or 2 produce null, so a value this enum does not list must be
   * null-checked.
   */
  public static uc_apn_type fromValue(int value) {
    switch (value) {
      case 0: return DEFUALT;
      case 1: return IA;
      case 2: return SUPL;
      default: return null;
    }
  }
}
