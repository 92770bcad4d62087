/*
 * Maps the protobuf numbers 1, 2 and 3 to enum constants; Wire's ADAPTER writes a constant through
 * getValue and reads one back through fromValue, so the two must stay in step.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Flow_useup_action implements WireEnum {
  FLOW_USEUP_ACTION_REFUSE(1),

  FLOW_USEUP_ACTION_REDIRECT(2),

  FLOW_USEUP_ACTION_SWITCH_VSIM(3);

  public static final ProtoAdapter<Flow_useup_action> ADAPTER = ProtoAdapter.newEnumAdapter(Flow_useup_action.class);

  private final int value;

  private Flow_useup_action(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Flow_useup_action fromValue(int value) {
    switch (value) {
      case 1: return FLOW_USEUP_ACTION_REFUSE;
      case 2: return FLOW_USEUP_ACTION_REDIRECT;
      case 3: return FLOW_USEUP_ACTION_SWITCH_VSIM;
      // Any other number yields null, which the enum adapter turns into an
      // EnumConstantNotFoundException for the message decoder to handle.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
