/*
 * Maps the four limit-result outcomes to protobuf numbers 0 to 3, with 0 for success and the QoS
 * cases after it.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Limit_result_e implements WireEnum {
  LIMIT_RESULT_SUCCESS(0),

  LIMIT_RESULT_QOS_FAILD(1),

  LIMIT_RESULT_QOS_FAIL_AND_RETRY(2),

  LIMIT_RESULT_QOS_CHANGE(3);

  public static final ProtoAdapter<Limit_result_e> ADAPTER = ProtoAdapter.newEnumAdapter(Limit_result_e.class);

  private final int value;

  Limit_result_e(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Limit_result_e fromValue(int value) {
    // 0 to 3 map one to one to the constants in declaration order; any other number returns null.
    switch (value) {
      case 0: return LIMIT_RESULT_SUCCESS;
      case 1: return LIMIT_RESULT_QOS_FAILD;
      case 2: return LIMIT_RESULT_QOS_FAIL_AND_RETRY;
      case 3: return LIMIT_RESULT_QOS_CHANGE;
      default: return null;
    }
  }
}
