package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Log_opt_protocol_type implements WireEnum {
  LOG_OPT_PROTOCOL_TYPE_FTP(0),
  LOG_OPT_PROTOCOL_TYPE_HTTP(1);

  public static final ProtoAdapter<Log_opt_protocol_type> ADAPTER = ProtoAdapter.newEnumAdapter(Log_opt_protocol_type.class);

  private final int value;

  private Log_opt_protocol_type(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 returns null.
   */
  public static Log_opt_protocol_type fromValue(int value) {
    switch (value) {
      case 0: return LOG_OPT_PROTOCOL_TYPE_FTP;
      case 1: return LOG_OPT_PROTOCOL_TYPE_HTTP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
