package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Log_opt_file_board_type implements WireEnum {
  LOG_OPT_HOST_FILE(0),
  LOG_OPT_LOCAL_FILE(1),
  LOG_OPT_HOST_AND_LOCAL_FILE(2),
  LOG_OPT_FILE(3);

  public static final ProtoAdapter<Log_opt_file_board_type> ADAPTER = ProtoAdapter.newEnumAdapter(Log_opt_file_board_type.class);

  private final int value;

  private Log_opt_file_board_type(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 3 return null; for example, fromValue(4) is null.
   */
  public static Log_opt_file_board_type fromValue(int value) {
    switch (value) {
      case 0: return LOG_OPT_HOST_FILE;
      case 1: return LOG_OPT_LOCAL_FILE;
      case 2: return LOG_OPT_HOST_AND_LOCAL_FILE;
      case 3: return LOG_OPT_FILE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
