/*
 * Protobuf enum for a login result with a single constant, numbered 0.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginResult_E implements WireEnum {
  LOGIN_RESULT_SUCC(0);

  public static final ProtoAdapter<LoginResult_E> ADAPTER = ProtoAdapter.newEnumAdapter(LoginResult_E.class);

  private final int value;

  LoginResult_E(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static LoginResult_E fromValue(int value) {
    // Only 0 is recognised; every other number returns null, so any result other than success has
    // no constant here.
    switch (value) {
      case 0: return LOGIN_RESULT_SUCC;
      default: return null;
    }
  }
}
