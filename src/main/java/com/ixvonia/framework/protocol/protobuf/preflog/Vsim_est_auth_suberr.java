/*
 * Names the numbers allowed for a protobuf enum field, and ADAPTER reads and writes them as
 * varints; the numbers are sparse, skipping 3 to 19, 22, 24 and 25.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Vsim_est_auth_suberr implements WireEnum {
  VSIM_EST_AUTH_NO_ERROR(0),

  VSIM_EST_AUTH_CAN_NOT_PERFORM_AUTHENTICATION(1),

  VSIM_EST_AUTH_SKIP_AUTHENTICATION_RESPONSE(2),

  VSIM_EST_AUTH_MAK_CODE_FAILURE(20),

  VSIM_EST_AUTH_SQN_FAILURE(21),

  VSIM_EST_AUTH_AUTHENTICATION_UNACCEPTABLE(23),

  VSIM_EST_AUTH_NON_EPS_ACCESS(26);

  public static final ProtoAdapter<Vsim_est_auth_suberr> ADAPTER = ProtoAdapter.newEnumAdapter(Vsim_est_auth_suberr.class);

  private final int value;

  Vsim_est_auth_suberr(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number not listed, such as 3 or 22, and the Wire enum adapter turns that
   * null into an EnumConstantNotFoundException while decoding.
   */
  public static Vsim_est_auth_suberr fromValue(int value) {
    switch (value) {
      case 0: return VSIM_EST_AUTH_NO_ERROR;
      case 1: return VSIM_EST_AUTH_CAN_NOT_PERFORM_AUTHENTICATION;
      case 2: return VSIM_EST_AUTH_SKIP_AUTHENTICATION_RESPONSE;
      case 20: return VSIM_EST_AUTH_MAK_CODE_FAILURE;
      case 21: return VSIM_EST_AUTH_SQN_FAILURE;
      case 23: return VSIM_EST_AUTH_AUTHENTICATION_UNACCEPTABLE;
      case 26: return VSIM_EST_AUTH_NON_EPS_ACCESS;
      default: return null;
    }
  }
}
