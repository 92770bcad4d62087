/*
 * Lists console status codes from 0 to 22, each tied to a fixed wire value. The shared adapter
 * reads and writes them as varints, and fromValue() turns a plain int back into a constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 控制台状态
 */
public enum uc_portal_status implements WireEnum {
  EXP_CONNECTING(0),

  EXP_COMPLETE(1),

  EXP_DEVICE_INACTIVE(2),

  EXP_ACCOUNT_INSUFFICIENT(3),

  EXP_LIMIT_SPEED(4),

  EXP_DEVICE_ABNORMAL(5),

  EXP_NOSUITABLE_NETWORK(6),

  EXP_LOW_POWER(7),

  EXP_LOGIN_ABNORMAL(8),

  EXP_NETWORK_BUSY(9),

  EXP_SYSTEM_BUSY(10),

  EXP_DEVICE_UPGRADE(11),

  EXP_DEVICE_UPGRADE_OK(12),

  EXP_SERVICE_NOTICE_ONLYONCE(13),

  EXP_SIM_SELECT(14),

  EXP_RSIM_STATE(15),

  EXP_INITIAL_ACCOUNT(16),

  EXP_SLEEP_WAKE_UP(17),

  EXP_UWL_TIMEOUT(18),

  EXP_FREE_INT_SVC(19),

  EXP_FREE_INT_SVC_END(20),

  EXP_UWL_ACTION_NOTIFY(21),

  EXP_NONE(22);

  /**
   * Writes each constant as the varint of its value; decoding an int outside 0 to 22 throws
   * EnumConstantNotFoundException instead of returning a constant.
   */
  public static final ProtoAdapter<uc_portal_status> ADAPTER = ProtoAdapter.newEnumAdapter(uc_portal_status.class);

  private final int value;

  uc_portal_status(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps by explicit value, not by ordinal, so reordering the declarations would leave the mapping
   * unchanged; any int outside 0 to 22 returns null.
   */
  public static uc_portal_status fromValue(int value) {
    switch (value) {
      case 0: return EXP_CONNECTING;
      case 1: return EXP_COMPLETE;
      case 2: return EXP_DEVICE_INACTIVE;
      case 3: return EXP_ACCOUNT_INSUFFICIENT;
      case 4: return EXP_LIMIT_SPEED;
      case 5: return EXP_DEVICE_ABNORMAL;
      case 6: return EXP_NOSUITABLE_NETWORK;
      case 7: return EXP_LOW_POWER;
      case 8: return EXP_LOGIN_ABNORMAL;
      case 9: return EXP_NETWORK_BUSY;
      case 10: return EXP_SYSTEM_BUSY;
      case 11: return EXP_DEVICE_UPGRADE;
      case 12: return EXP_DEVICE_UPGRADE_OK;
      case 13: return EXP_SERVICE_NOTICE_ONLYONCE;
      case 14: return EXP_SIM_SELECT;
      case 15: return EXP_RSIM_STATE;
      case 16: return EXP_INITIAL_ACCOUNT;
      case 17: return EXP_SLEEP_WAKE_UP;
      case 18: return EXP_UWL_TIMEOUT;
      case 19: return EXP_FREE_INT_SVC;
      case 20: return EXP_FREE_INT_SVC_END;
      case 21: return EXP_UWL_ACTION_NOTIFY;
      case 22: return EXP_NONE;
      default: return null;
    }
  }
}
