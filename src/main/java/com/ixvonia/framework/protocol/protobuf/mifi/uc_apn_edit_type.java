/*
 * Maps protobuf numbers 0 to 2 to TYPE_DELETE, TYPE_ADD and TYPE_MODIFY, and ADAPTER writes each
 * constant as its getValue number.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_apn_edit_type implements WireEnum {
  TYPE_DELETE(0),

  TYPE_ADD(1),

  TYPE_MODIFY(2);

  public static final ProtoAdapter<uc_apn_edit_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_apn_edit_type.class);

  private final int value;

  uc_apn_edit_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers other than 0, 1 or 2 give null rather than an exception.
   */
  public static uc_apn_edit_type fromValue(int value) {
    switch (value) {
      case 0: return TYPE_DELETE;
      case 1: return TYPE_ADD;
      case 2: return TYPE_MODIFY;
      default: return null;
    }
  }
}
