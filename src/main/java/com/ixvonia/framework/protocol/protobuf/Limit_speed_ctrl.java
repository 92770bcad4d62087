/*
 * Wire enum for three QoS control operations (get, set and clear), mapped to wire numbers 0, 1 and
 * 2. ADAPTER and fromValue both translate between numbers and constants. fromValue returns null
 * for any other number, such as 3.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum  Limit_speed_ctrl implements WireEnum {
  LIMIT_SPEED_CTRL_GET_QOS(0),
  LIMIT_SPEED_CTRL_SET_QOS(1),
  LIMIT_SPEED_CTRL_CLEAR_QOS(2);

  public static final ProtoAdapter<Limit_speed_ctrl> ADAPTER = ProtoAdapter.newEnumAdapter(Limit_speed_ctrl.class);

  private final int value;

  private Limit_speed_ctrl(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Limit_speed_ctrl fromValue(int value) {
    switch (value) {
      case 0: return LIMIT_SPEED_CTRL_GET_QOS;
      case 1: return LIMIT_SPEED_CTRL_SET_QOS;
      case 2: return LIMIT_SPEED_CTRL_CLEAR_QOS;
      default: return null;
    }
  }
}
