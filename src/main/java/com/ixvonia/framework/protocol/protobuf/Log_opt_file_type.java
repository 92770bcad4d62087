package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Log_opt_file_type implements WireEnum {
  LOG_TYPE_UC(0),
  LOG_TYPE_RADIO(1),
  LOG_TYPE_QXDM(2),
  LOG_TYPE_FOTA(3),
  LOG_TYPE_COMMON(4);

  public static final ProtoAdapter<Log_opt_file_type> ADAPTER = ProtoAdapter.newEnumAdapter(Log_opt_file_type.class);

  private final int value;

  private Log_opt_file_type(int value) {
    this.value = value;
  }

  /**
   * Unlisted numbers return null, so fromValue(5) gives null instead of any existing constant.
   */
  public static Log_opt_file_type fromValue(int value) {
    switch (value) {
      case 0: return LOG_TYPE_UC;
      case 1: return LOG_TYPE_RADIO;
      case 2: return LOG_TYPE_QXDM;
      case 3: return LOG_TYPE_FOTA;
      case 4: return LOG_TYPE_COMMON;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
