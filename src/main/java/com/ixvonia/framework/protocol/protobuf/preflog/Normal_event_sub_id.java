/*
 * Maps each normal-event sub-identifier to the fixed integer written on the wire and back again.
 * getValue supplies the number when encoding, and fromValue turns a decoded number into a
 * constant. The numbers run from 1 to 17 with no gaps.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Normal_event_sub_id implements WireEnum {
  NORMAL_USER_CLICK_DIALOG(1),

  NORMAL_CLOUD_CARD_NETWORK_TYPE_CHANGE(2),

  NORMAL_ONE_KEY_OPTIMIZE_NET(3),

  NORMAL_CLOUD_CARD_SECURITY_CHECK(4),

  NORMAL_FIRE_SIM_USAGE(5),

  NORMAL_CONFIG_FILE_CONTENT(6),

  NORMAL_SWITCH_NET_ERROR_INFO(7),

  NORMAL_VERSION_CHANGE(8),

  NORMAL_BATTERY_ACTUAL_CAPACITY(9),

  NORMAL_CLOUD_FIRST_EVENT(10),

  NORMAL_PHY_FIRST_USAGE_EVENT(11),

  NORMAL_CPE_MSG_REPORT(12),

  NORMAL_NET_STATE_CHECK_EVENT(13),

  NORMAL_SELECT_SEED_PLMN(14),

  NORMAL_FIRE_SIM_ERROR(15),

  NORMAL_REBOOT_REASON(16),

  NET_CONGESTION_WEAK(17);

  public static final ProtoAdapter<Normal_event_sub_id> ADAPTER = ProtoAdapter.newEnumAdapter(Normal_event_sub_id.class);

  /**
   * The wire number comes from the constructor, not from ordinal(), so reordering constants leaves
   * encoded values unchanged; renumbering a constant changes them.
   */
  private final int value;

  Normal_event_sub_id(int value) {
    this.value = value;
  }

  /**
   * Returns the constant whose wire number is value, or null for anything outside 1 to 17,
   * including 0, so callers must handle null as an unknown number. Each case must match the number
   * given to its constant above.
   */
  public static Normal_event_sub_id fromValue(int value) {
    switch (value) {
      case 1: return NORMAL_USER_CLICK_DIALOG;
      case 2: return NORMAL_CLOUD_CARD_NETWORK_TYPE_CHANGE;
      case 3: return NORMAL_ONE_KEY_OPTIMIZE_NET;
      case 4: return NORMAL_CLOUD_CARD_SECURITY_CHECK;
      case 5: return NORMAL_FIRE_SIM_USAGE;
      case 6: return NORMAL_CONFIG_FILE_CONTENT;
      case 7: return NORMAL_SWITCH_NET_ERROR_INFO;
      case 8: return NORMAL_VERSION_CHANGE;
      case 9: return NORMAL_BATTERY_ACTUAL_CAPACITY;
      case 10: return NORMAL_CLOUD_FIRST_EVENT;
      case 11: return NORMAL_PHY_FIRST_USAGE_EVENT;
      case 12: return NORMAL_CPE_MSG_REPORT;
      case 13: return NORMAL_NET_STATE_CHECK_EVENT;
      case 14: return NORMAL_SELECT_SEED_PLMN;
      case 15: return NORMAL_FIRE_SIM_ERROR;
      case 16: return NORMAL_REBOOT_REASON;
      case 17: return NET_CONGESTION_WEAK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
