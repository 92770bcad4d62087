/*
 * Protobuf enum with two constants whose numbers, 0 and 1, are what goes on the wire; fromValue
 * maps a number back to its constant and returns null for any other value.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Search_network_ctrl implements WireEnum {

  SEARCH_NETWORK_CTRL_STOP(0),

  SEARCH_NETWORK_CTRL_START(1);

  public static final ProtoAdapter<Search_network_ctrl> ADAPTER = ProtoAdapter.newEnumAdapter(Search_network_ctrl.class);

  private final int value;

  Search_network_ctrl(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Search_network_ctrl fromValue(int value) {
    switch (value) {
      case 0: return SEARCH_NETWORK_CTRL_STOP;
      case 1: return SEARCH_NETWORK_CTRL_START;
      default: return null;
    }
  }
}
