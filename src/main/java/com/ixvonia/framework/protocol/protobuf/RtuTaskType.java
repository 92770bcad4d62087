package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of task an RtuTask carries: an SMS (rtu_sms_req) or a USSD request (rtu_ussd_req).
 */
public enum RtuTaskType implements WireEnum {
  RTU_SMS(0),
  RTU_USSD(1);

  public static final ProtoAdapter<RtuTaskType> ADAPTER = ProtoAdapter.newEnumAdapter(RtuTaskType.class);

  private final int value;

  RtuTaskType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RtuTaskType fromValue(int value) {
    switch (value) {
      case 0: return RTU_SMS;
      case 1: return RTU_USSD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
