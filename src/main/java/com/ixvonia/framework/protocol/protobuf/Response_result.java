/*
 * Maps the two result codes 0 and 1 to enum constants, which Wire encodes by their getValue()
 * number.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Response_result implements WireEnum {
  RESULT_SUCCE(0),

  RESULT_ERROR(1),

  ;

  public static final ProtoAdapter<Response_result> ADAPTER = ProtoAdapter.newEnumAdapter(Response_result.class);

  private final int value;

  Response_result(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 or 1, so callers have to handle unknown codes.
   */
  public static Response_result fromValue(int value) {
    switch (value) {
      case 0: return RESULT_SUCCE;
      case 1: return RESULT_ERROR;
      default: return null;
    }
  }
}
