/*
 * Maps each LED abnormal state to a fixed protobuf enum number so that Wire can write and read it.
 * getValue gives the number used for encoding, and fromValue turns a number back into its
 * constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum led_abnormal_type implements WireEnum {
  LED_ABNORMAL_NONE(0),

  LED_ABNORMAL_NO_ACCOUNT(1),

  LED_ABNORMAL_NO_FLOW(2),

  LED_ABNORMAL_ACCOUNT_FREEZE(3),

  LED_ABNORMAL_ACCOUNT_ERROR(4),

  LED_ABNORMAL_LOCAL_SIM_INSERT(5);

  public static final ProtoAdapter<led_abnormal_type> ADAPTER = ProtoAdapter.newEnumAdapter(led_abnormal_type.class);

  private final int value;

  led_abnormal_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static led_abnormal_type fromValue(int value) {
    switch (value) {
      case 0: return LED_ABNORMAL_NONE;
      case 1: return LED_ABNORMAL_NO_ACCOUNT;
      case 2: return LED_ABNORMAL_NO_FLOW;
      case 3: return LED_ABNORMAL_ACCOUNT_FREEZE;
      case 4: return LED_ABNORMAL_ACCOUNT_ERROR;
      case 5: return LED_ABNORMAL_LOCAL_SIM_INSERT;
      // Numbers outside 0 to 5, such as 6 or -1, give null instead of throwing, so callers must
      // check the result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
