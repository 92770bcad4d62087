/*
 * Lists the network ability kinds with their fixed wire numbers 0 to 13, which Net_ability stores
 * and reads through ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Net_ability_type implements WireEnum {
  NET_ABILITY_TYPE_NONE(0),

  NET_ABILITY_TYPE_GPRS(1),

  NET_ABILITY_TYPE_EDGE(2),

  NET_ABILITY_TYPE_HSDPA(3),

  NET_ABILITY_TYPE_HSUPA(4),

  NET_ABILITY_TYPE_WCDMA(5),

  NET_ABILITY_TYPE_CDMA(6),

  NET_ABILITY_TYPE_EVDO_REV_O(7),

  NET_ABILITY_TYPE_EVDO_REV_A(8),

  NET_ABILITY_TYPE_GSM(9),

  NET_ABILITY_TYPE_EVDO_REV_B(10),

  NET_ABILITY_TYPE_LTE(11),

  NET_ABILITY_TYPE_HSPDA_PLUS(12),

  NET_ABILITY_TYPE_DC_HSDPA_PLUS(13);

  /**
   * The library's enum adapter writes getValue() as a varint and maps numbers it reads back
   * through fromValue.
   */
  public static final ProtoAdapter<Net_ability_type> ADAPTER = ProtoAdapter.newEnumAdapter(Net_ability_type.class);

  private final int value;

  Net_ability_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverses getValue with one case per constant; any other number, such as 14 or -1, returns null
   * instead of throwing, so callers must check for null.
   */
  public static Net_ability_type fromValue(int value) {
    switch (value) {
      case 0: return NET_ABILITY_TYPE_NONE;
      case 1: return NET_ABILITY_TYPE_GPRS;
      case 2: return NET_ABILITY_TYPE_EDGE;
      case 3: return NET_ABILITY_TYPE_HSDPA;
      case 4: return NET_ABILITY_TYPE_HSUPA;
      case 5: return NET_ABILITY_TYPE_WCDMA;
      case 6: return NET_ABILITY_TYPE_CDMA;
      case 7: return NET_ABILITY_TYPE_EVDO_REV_O;
      case 8: return NET_ABILITY_TYPE_EVDO_REV_A;
      case 9: return NET_ABILITY_TYPE_GSM;
      case 10: return NET_ABILITY_TYPE_EVDO_REV_B;
      case 11: return NET_ABILITY_TYPE_LTE;
      case 12: return NET_ABILITY_TYPE_HSPDA_PLUS;
      case 13: return NET_ABILITY_TYPE_DC_HSDPA_PLUS;
      default: return null;
    }
  }
}
