/*
 * Declares the Wire enum for the auth source, with constants numbered 1 and 2.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Flow_auth_src implements WireEnum {
  FLOW_AUTH_SRC_USER(1),

  FLOW_AUTH_SRC_VSIM(2);

  public static final ProtoAdapter<Flow_auth_src> ADAPTER = ProtoAdapter.newEnumAdapter(Flow_auth_src.class);

  private final int value;

  private Flow_auth_src(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. A 0 or any number other than 1 or 2 returns null,
   * which Flow_auth_resp decoding then keeps as an unknown field.
   */
  public static Flow_auth_src fromValue(int value) {
    switch (value) {
      case 1: return FLOW_AUTH_SRC_USER;
      case 2: return FLOW_AUTH_SRC_VSIM;
      default: return null;
    }
  }
}
