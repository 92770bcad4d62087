/*
 * Maps each log control operation to a fixed protobuf number for the Wire runtime. The constructor
 * stores the number and getValue hands it to the encoder. fromValue turns a decoded number back
 * into a constant, and ADAPTER relies on both to read and write the field.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Log_opt_control_type implements WireEnum {
  LOG_CONTROL_AUTO_SWITCH_ON(0),
  LOG_CONTROL_AUTO_SWITCH_OFF(1),
  LOG_CONTROL_MANUAL_START(2),
  LOG_CONTROL_MANUAL_STOP(3),
  LOG_CONTROL_UPDATE_CONFIG(4),
  LOG_CONTROL_QUERY_CONFIG(5),
  LOG_CONTROL_DOWNLOAD_CONFIG(6),
  LOG_CONTROL_UPLOAD_AND_DELETE(7),
  LOG_CONTROL_UPLOAD_ONLY(8),
  LOG_CONTROL_DELETE_ONLY(9);

  public static final ProtoAdapter<Log_opt_control_type> ADAPTER = ProtoAdapter.newEnumAdapter(Log_opt_control_type.class);

  private final int value;

  private Log_opt_control_type(int value) {
    this.value = value;
  }

  /**
   * Reverses getValue for 0 through 9. Any other number, including negatives, returns null rather
   * than throwing, so callers must handle an unknown value.
   */
  public static Log_opt_control_type fromValue(int value) {
    switch (value) {
      case 0: return LOG_CONTROL_AUTO_SWITCH_ON;
      case 1: return LOG_CONTROL_AUTO_SWITCH_OFF;
      case 2: return LOG_CONTROL_MANUAL_START;
      case 3: return LOG_CONTROL_MANUAL_STOP;
      case 4: return LOG_CONTROL_UPDATE_CONFIG;
      case 5: return LOG_CONTROL_QUERY_CONFIG;
      case 6: return LOG_CONTROL_DOWNLOAD_CONFIG;
      case 7: return LOG_CONTROL_UPLOAD_AND_DELETE;
      case 8: return LOG_CONTROL_UPLOAD_ONLY;
      case 9: return LOG_CONTROL_DELETE_ONLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
