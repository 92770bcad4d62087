/*
 * Two named values for the numbers 0 and 1, written on the wire as that number through ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Remote_at_board implements WireEnum {
  REMOTE_AT_TO_HOST(0),

  REMOTE_AT_TO_LOCAL(1);

  public static final ProtoAdapter<Remote_at_board> ADAPTER = ProtoAdapter.newEnumAdapter(Remote_at_board.class);

  private final int value;

  Remote_at_board(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * This returns null for any number other than 0 or 1, so callers must handle unknown values.
   */
  public static Remote_at_board fromValue(int value) {
    switch (value) {
      case 0: return REMOTE_AT_TO_HOST;
      case 1: return REMOTE_AT_TO_LOCAL;
      default: return null;
    }
  }
}
