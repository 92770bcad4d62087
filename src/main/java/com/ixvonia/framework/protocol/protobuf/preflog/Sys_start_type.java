/*
 * Maps the boot modes carried in Sys_start_info.type to protobuf enum numbers 0 to 3. The Chinese
 * comments name normal boot, low-power boot, and other abnormal or unknown restarts, with 0
 * serving as the default type.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Sys_start_type implements WireEnum {
  SYS_START_NONE(0),

  /**
   * 正常开机
   */
  SYS_START_NORMAL(1),

  /**
   * 低功耗开机
   */
  SYS_START_LOW_POWER(2),

  /**
   * 其它异常重启、未知
   */
  SYS_START_OTHER_ABNORMAL(3);

  public static final ProtoAdapter<Sys_start_type> ADAPTER = ProtoAdapter.newEnumAdapter(Sys_start_type.class);

  private final int value;

  Sys_start_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Sys_start_type fromValue(int value) {
    // Numbers outside 0 to 3 return null, which makes the enum adapter reject them during decode.
    switch (value) {
      case 0: return SYS_START_NONE;
      case 1: return SYS_START_NORMAL;
      case 2: return SYS_START_LOW_POWER;
      case 3: return SYS_START_OTHER_ABNORMAL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
