/*
 * Lists the three blob types with their protobuf numbers 1 to 3, which the message adapters read
 * and write through ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SoftsimBinType implements WireEnum {
  PLMN_LIST_BIN(1),

  FEE_BIN(2),

  FPLMN_BIN(3);

  public static final ProtoAdapter<SoftsimBinType> ADAPTER = ProtoAdapter.newEnumAdapter(SoftsimBinType.class);

  private final int value;

  SoftsimBinType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 1, 2 or 3 yields null, not an
   * exception.
   */
  public static SoftsimBinType fromValue(int value) {
    switch (value) {
      case 1: return PLMN_LIST_BIN;
      case 2: return FEE_BIN;
      case 3: return FPLMN_BIN;
      default: return null;
    }
  }
}
