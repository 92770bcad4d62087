/*
 * Maps protobuf numbers 0 to 3 to NULL, PAP, CHAP and PAP_CHAP, and ADAPTER encodes each constant
 * as its getValue number.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_apn_auth_type implements WireEnum {
  NULL(0),

  PAP(1),

  CHAP(2),

  PAP_CHAP(3);

  public static final ProtoAdapter<uc_apn_auth_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_apn_auth_type.class);

  private final int value;

  uc_apn_auth_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The constant NULL is a real value, 0, distinct from the Java null returned for numbers outside
   * 0 to 3.
   */
  public static uc_apn_auth_type fromValue(int value) {
    switch (value) {
      case 0: return NULL;
      case 1: return PAP;
      case 2: return CHAP;
      case 3: return PAP_CHAP;
      default: return null;
    }
  }
}
