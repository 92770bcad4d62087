/*
 * Enumerates protocol error codes, currently only SESSION_OUT, each holding the integer sent on
 * the wire; fromValue maps a received integer back to its constant and returns null for any code
 * not listed.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CommonErrorcode implements WireEnum {
  /**
   * 会话过期
   */
  SESSION_OUT(2160001);

  public static final ProtoAdapter<CommonErrorcode> ADAPTER = ProtoAdapter.newEnumAdapter(CommonErrorcode.class);

  private final int value;

  CommonErrorcode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CommonErrorcode fromValue(int value) {
    switch (value) {
      case 2160001: return SESSION_OUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
