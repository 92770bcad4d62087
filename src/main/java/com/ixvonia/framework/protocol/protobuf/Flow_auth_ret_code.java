/*
 * Declares the Wire enum for the auth return code, which has a single constant with number 0.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Flow_auth_ret_code implements WireEnum {
  FLOW_AUTH_RET_OK(0);

  public static final ProtoAdapter<Flow_auth_ret_code> ADAPTER = ProtoAdapter.newEnumAdapter(Flow_auth_ret_code.class);

  private final int value;

  private Flow_auth_ret_code(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Only 0 is known, and any other number returns null.
   */
  public static Flow_auth_ret_code fromValue(int value) {
    switch (value) {
      case 0: return FLOW_AUTH_RET_OK;
      default: return null;
    }
  }
}
