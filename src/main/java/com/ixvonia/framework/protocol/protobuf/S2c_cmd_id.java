/*
 * Maps the numeric identifiers of server-to-client commands to named constants and back, and
 * supplies a Wire adapter that carries them as protobuf enum fields. Each constant stores its wire
 * number, getValue exposes that number for encoding, and fromValue turns a decoded number back
 * into a constant. The numbers run from 1 to 40 but 33 and 36 have no constant, so those numbers
 * map to null, as does any number outside that range.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum S2c_cmd_id implements WireEnum {
  S2C_CMD_LOG_FILE_OPT(1),
  S2C_CMD_SET_VSIM_VISIT_MODE(2),
  S2C_CMD_RESET_HOST_AND_RELOGIN(3),
  S2C_CMD_RTT_WORK_MODE_SET(4),
  S2C_CMD_UP_DOWN_SPEED(5),
  S2C_CMD_WARING_FLOW(6),
  S2C_CMD_QUIT_FORCE(7),
  S2C_CMD_SWITCH_VSIM(8),
  S2C_CMD_SPEED_DETECTION(9),
  S2C_CMD_SEARCH_NETWORK(10),
  S2C_CMD_RTU_CONTROL(11),
  S2C_CMD_REDIRECT_ROUTE(12),
  s2c_CMD_PUSH_SPEED_URL(13),
  s2c_CMD_UpdatePlmnList(14),
  s2c_CMD_SYSTEM_CALL(15),
  s2c_CMD_perf_log_cfg(16),
  s2c_CMD_gps_func_ctrl(17),
  S2c_CMD_Local_opt_switch(18),
  S2c_CMD_RTU_Phone_Call(19),
  S2c_CMD_Send_SMS(20),
  S2c_CMD_send_remote_at(21),
  S2c_CMD_auto_switch_vsim(22),
  S2c_CMD_lac_change_report_interval(23),
  S2c_CMD_softsim_recycle(24),
  S2c_CMD_system_notify_fun(25),
  S2c_CMD_system_notify_push(26),
  s2c_CMD_ext_softsim_req(27),
  s2c_CMD_ext_softsim_update_req(28),
  S2c_CMD_weak_signal_ctrl(29),
  S2C_CMD_FREQUENT_AUTH_DETECTION_PARAM(30),
  S2C_CMD_FREQUENT_AUTH_ACTION(31),
  S2C_CMD_SWITCH_VSIM_RESULT(32),
  /**
   * Numbering skips 33 before this constant and 36 after the next one, and every constant added
   * here needs a matching case in fromValue.
   */
  S2C_CMD_CONTROL_WHITE_LIST(34),
  S2C_CMD_ONE_KEY_SWITCH_CARD_PARAM(35),
  S2C_CMD_REDIRECT_ROUTE_EXTENT(37),
  S2C_CMD_QI_YUN_HU_LIAN_CMD(38),
  S2C_CMD_NETWORK_STATUE_TEST(39),
  S2C_CMD_APP_CMD_SEND(40);

  /**
   * Wire builds this from the enum class: it writes a constant as its getValue number and reads
   * numbers back through fromValue, so the two must agree whenever a constant is added or
   * renumbered.
   */
  public static final ProtoAdapter<S2c_cmd_id> ADAPTER = ProtoAdapter.newEnumAdapter(S2c_cmd_id.class);

  /**
   * Wire number fixed by the constructor argument and distinct for each constant, which the
   * one-to-one switch in fromValue relies on.
   */
  private final int value;

  private S2c_cmd_id(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static S2c_cmd_id fromValue(int value) {
    // A plain lookup by number: fromValue(38) returns S2C_CMD_QI_YUN_HU_LIAN_CMD, while 0, 33, 36
    // and 41 all fall to the default, so callers must check for null before using the result.
    switch (value) {
      case 1: return S2C_CMD_LOG_FILE_OPT;
      case 2: return S2C_CMD_SET_VSIM_VISIT_MODE;
      case 3: return S2C_CMD_RESET_HOST_AND_RELOGIN;
      case 4: return S2C_CMD_RTT_WORK_MODE_SET;
      case 5: return S2C_CMD_UP_DOWN_SPEED;
      case 6: return S2C_CMD_WARING_FLOW;
      case 7: return S2C_CMD_QUIT_FORCE;
      case 8: return S2C_CMD_SWITCH_VSIM;
      case 9: return S2C_CMD_SPEED_DETECTION;
      case 10: return S2C_CMD_SEARCH_NETWORK;
      case 11: return S2C_CMD_RTU_CONTROL;
      case 12: return S2C_CMD_REDIRECT_ROUTE;
      case 13: return s2c_CMD_PUSH_SPEED_URL;
      case 14: return s2c_CMD_UpdatePlmnList;
      case 15: return s2c_CMD_SYSTEM_CALL;
      case 16: return s2c_CMD_perf_log_cfg;
      case 17: return s2c_CMD_gps_func_ctrl;
      case 18: return S2c_CMD_Local_opt_switch;
      case 19: return S2c_CMD_RTU_Phone_Call;
      case 20: return S2c_CMD_Send_SMS;
      case 21: return S2c_CMD_send_remote_at;
      case 22: return S2c_CMD_auto_switch_vsim;
      case 23: return S2c_CMD_lac_change_report_interval;
      case 24: return S2c_CMD_softsim_recycle;
      case 25: return S2c_CMD_system_notify_fun;
      case 26: return S2c_CMD_system_notify_push;
      case 27: return s2c_CMD_ext_softsim_req;
      case 28: return s2c_CMD_ext_softsim_update_req;
      case 29: return S2c_CMD_weak_signal_ctrl;
      case 30: return S2C_CMD_FREQUENT_AUTH_DETECTION_PARAM;
      case 31: return S2C_CMD_FREQUENT_AUTH_ACTION;
      case 32: return S2C_CMD_SWITCH_VSIM_RESULT;
      case 34: return S2C_CMD_CONTROL_WHITE_LIST;
      case 35: return S2C_CMD_ONE_KEY_SWITCH_CARD_PARAM;
      case 37: return S2C_CMD_REDIRECT_ROUTE_EXTENT;
      case 38: return S2C_CMD_QI_YUN_HU_LIAN_CMD;
      case 39: return S2C_CMD_NETWORK_STATUE_TEST;
      case 40: return S2C_CMD_APP_CMD_SEND;
      default: return null;
    }
  }

  /**
   * Required by WireEnum; the number returned here is what goes on the wire, so renumbering a
   * constant changes the encoded form of every message that carries it.
   */
  @Override
  public int getValue() {
    return value;
  }
}
