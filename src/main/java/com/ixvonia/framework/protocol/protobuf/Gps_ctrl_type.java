/*
 * Declares two enum constants carried on the wire as 0 and 1, and an ADAPTER built from this enum
 * class that reads and writes them.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Gps_ctrl_type implements WireEnum {
  SET_GPS_SWITCH(0),
  QUERY_GPS_STATUS(1);

  public static final ProtoAdapter<Gps_ctrl_type> ADAPTER = ProtoAdapter.newEnumAdapter(Gps_ctrl_type.class);

  private final int value;

  Gps_ctrl_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Gps_ctrl_type fromValue(int value) {
    switch (value) {
      case 0: return SET_GPS_SWITCH;
      case 1: return QUERY_GPS_STATUS;
      // Any number other than 0 or 1 maps to null.
      default: return null;
    }
  }
}
