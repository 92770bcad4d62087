/*
 * Maps four login states to the protobuf numbers 0 to 3. fromValue() returns null for any other
 * number, which the Wire enum adapter created from this class reports as an unknown-constant error
 * when decoding.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_glome_login implements WireEnum {
  LOGIN_INIT(0),

  LOGIN_ING(1),

  LOGIN_FAIL(2),

  LOGIN_OK(3);

  public static final ProtoAdapter<uc_glome_login> ADAPTER = ProtoAdapter.newEnumAdapter(uc_glome_login.class);

  private final int value;

  uc_glome_login(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static uc_glome_login fromValue(int value) {
    switch (value) {
      case 0: return LOGIN_INIT;
      case 1: return LOGIN_ING;
      case 2: return LOGIN_FAIL;
      case 3: return LOGIN_OK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
