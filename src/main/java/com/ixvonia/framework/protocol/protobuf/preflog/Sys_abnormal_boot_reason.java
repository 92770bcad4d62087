/*
 * Lists the abnormal boot reasons that Sys_start_info can carry as protobuf enum numbers; only the
 * number 0 has a constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Sys_abnormal_boot_reason implements WireEnum {
  SYS_ABNORMAL_BOOT_REASON_NONE(0);

  public static final ProtoAdapter<Sys_abnormal_boot_reason> ADAPTER = ProtoAdapter.newEnumAdapter(Sys_abnormal_boot_reason.class);

  private final int value;

  Sys_abnormal_boot_reason(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Sys_abnormal_boot_reason fromValue(int value) {
    // Any value other than 0 returns null. Decoding such a reason therefore leaves
    // Sys_start_info.reason null and keeps the number among its unknown fields.
    switch (value) {
      case 0: return SYS_ABNORMAL_BOOT_REASON_NONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
