package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Command words of the packets on the access-server link (ProtoPacket.cmd). The first commit names
 * these commands but not their numbers; the numbers here are this build's own. They stay clear of
 * Route_Cmd (1001-1010) and of the bare 17 that PacketRecode checks beside them.
 */
public enum AppCmd implements WireEnum {
  CMD_LOGIN_REQ(1),
  CMD_DSIPACTH_VSIM_REQ(2),
  CMD_SWITCH_VSIM_REQ(3),
  CMD_APDU_REQ(4),
  CMD_S2C_REQ(5),
  CMD_RTU_SEND_SMS_RESULT_REPORT(6),
  CMD_RTU_PHOEN_CALL_RESULT_REPORT(7),
  CMD_RTU_SEND_SMS_UNSOLI(8),
  CMD_RTU_REMOTE_AT_RESULT_REPORT(9),
  CMD_RTU_TASK_REQ(10),
  CMD_RTU_TASK_REQ_ACK(11),
  CMD_RTU_TASK_RESULT_UPLOAD(12),
  CMD_BTSIMINFO_REQ(13),
  CMD_BTSIM_DISPATCH_OR_SWITCH_VSIM_REQ(14),
  CMD_BTSIM_AUTH_REQ(15);

  public static final ProtoAdapter<AppCmd> ADAPTER = ProtoAdapter.newEnumAdapter(AppCmd.class);

  private final int value;

  AppCmd(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AppCmd fromValue(int value) {
    switch (value) {
      case 1: return CMD_LOGIN_REQ;
      case 2: return CMD_DSIPACTH_VSIM_REQ;
      case 3: return CMD_SWITCH_VSIM_REQ;
      case 4: return CMD_APDU_REQ;
      case 5: return CMD_S2C_REQ;
      case 6: return CMD_RTU_SEND_SMS_RESULT_REPORT;
      case 7: return CMD_RTU_PHOEN_CALL_RESULT_REPORT;
      case 8: return CMD_RTU_SEND_SMS_UNSOLI;
      case 9: return CMD_RTU_REMOTE_AT_RESULT_REPORT;
      case 10: return CMD_RTU_TASK_REQ;
      case 11: return CMD_RTU_TASK_REQ_ACK;
      case 12: return CMD_RTU_TASK_RESULT_UPLOAD;
      case 13: return CMD_BTSIMINFO_REQ;
      case 14: return CMD_BTSIM_DISPATCH_OR_SWITCH_VSIM_REQ;
      case 15: return CMD_BTSIM_AUTH_REQ;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
