/*
 * Link state enum whose constants carry protobuf numbers 0 and 1. A Wire enum adapter encodes it
 * by getValue, and fromValue maps a wire number back to a constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_glome_datacall implements WireEnum {
  LINK_DOWN(0),

  LINK_UP(1);

  public static final ProtoAdapter<uc_glome_datacall> ADAPTER = ProtoAdapter.newEnumAdapter(uc_glome_datacall.class);

  private final int value;

  uc_glome_datacall(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_glome_datacall fromValue(int value) {
    switch(value) {
      case 0:return LINK_DOWN;
      case 1:return LINK_UP;
      // Any number other than 0 or 1 lands here, so callers must handle a null result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
