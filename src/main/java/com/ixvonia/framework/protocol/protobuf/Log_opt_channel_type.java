/*
 * Wire enum for two log channel types, host and local, numbered 1 and 2. No constant maps to 0, so
 * fromValue(0) returns null, as does any number outside 1 to 2. ADAPTER encodes each constant as
 * its getValue() number.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum  Log_opt_channel_type implements WireEnum {
  LOG_OPT_CHANNEL_HOST(1),
  LOG_OPT_CHANNEL_LOCAL(2);

  public static final ProtoAdapter<Log_opt_channel_type> ADAPTER = ProtoAdapter.newEnumAdapter(Log_opt_channel_type.class);

  private final int value;

  private Log_opt_channel_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Log_opt_channel_type fromValue(int value) {
    switch (value) {
      case 1: return LOG_OPT_CHANNEL_HOST;
      case 2: return LOG_OPT_CHANNEL_LOCAL;
      default: return null;
    }
  }
}
