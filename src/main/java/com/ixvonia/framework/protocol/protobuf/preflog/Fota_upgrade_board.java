/*
 * Lists the two board values that a firmware-upgrade record can carry as protobuf enum numbers 1
 * and 2, mapping each number to its constant and back.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Fota_upgrade_board implements WireEnum {
  FOTA_UPGRADE_BOARD_LOCAL(1),

  FOTA_UPGRADE_BOARD_HOST(2);

  public static final ProtoAdapter<Fota_upgrade_board> ADAPTER = ProtoAdapter.newEnumAdapter(Fota_upgrade_board.class);

  private final int value;

  Fota_upgrade_board(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Fota_upgrade_board fromValue(int value) {
    switch (value) {
      case 1: return FOTA_UPGRADE_BOARD_LOCAL;
      case 2: return FOTA_UPGRADE_BOARD_HOST;
      // Any other number, including 0, gives null; Fota_upg_info's decode then keeps the raw
      // number as an unknown field.
      default: return null;
    }
  }
}
