/*
 * Defines the protobuf enum for an upgrade error code, with 0 for the none case and 1 for the
 * failure case.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Fota_upgrade_errcode implements WireEnum {
  FOTA_UPGRADE_NONE(0),

  FOTA_UPGRADE_FAIL(1);

  public static final ProtoAdapter<Fota_upgrade_errcode> ADAPTER = ProtoAdapter.newEnumAdapter(Fota_upgrade_errcode.class);

  private final int value;

  Fota_upgrade_errcode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Fota_upgrade_errcode fromValue(int value) {
    switch (value) {
      case 0: return FOTA_UPGRADE_NONE;
      case 1: return FOTA_UPGRADE_FAIL;
      // Numbers other than 0 and 1 return null, so callers must handle a missing constant.
      default: return null;
    }
  }
}
