/*
 * Names each change of network generation, between 2G, 3G, 4G and no service, as protobuf numbers
 * 0 to 12, with 0 marking an invalid type. getValue gives the number written on the wire, and
 * fromValue maps a number back to its constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InterHoType_E implements WireEnum {
  INTER_HO_TYPE_INVALID(0),

  INTER_HO_TYPE_2G_TO_3G(1),

  INTER_HO_TYPE_2G_TO_4G(2),

  INTER_HO_TYPE_2G_TO_NO_SERVICE(3),

  INTER_HO_TYPE_3G_TO_2G(4),

  INTER_HO_TYPE_3G_TO_4G(5),

  INTER_HO_TYPE_3G_TO_NO_SERVICE(6),

  INTER_HO_TYPE_4G_TO_2G(7),

  INTER_HO_TYPE_4G_TO_3G(8),

  INTER_HO_TYPE_4G_TO_NO_SERVICE(9),

  INTER_HO_TYPE_NO_SERVICE_TO_2G(10),

  INTER_HO_TYPE_NO_SERVICE_TO_3G(11),

  INTER_HO_TYPE_NO_SERVICE_TO_4G(12);

  /**
   * Enum adapter for protobuf fields of this type; an unlisted number fails to decode through it
   * with EnumConstantNotFoundException.
   */
  public static final ProtoAdapter<InterHoType_E> ADAPTER = ProtoAdapter.newEnumAdapter(InterHoType_E.class);

  private final int value;

  InterHoType_E(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static InterHoType_E fromValue(int value) {
    // The numbers run without gaps from 0 to 12, so for example 5 gives INTER_HO_TYPE_3G_TO_4G and
    // 8 gives INTER_HO_TYPE_4G_TO_3G; 13 or any negative number gives null.
    switch (value) {
      case 0: return INTER_HO_TYPE_INVALID;
      case 1: return INTER_HO_TYPE_2G_TO_3G;
      case 2: return INTER_HO_TYPE_2G_TO_4G;
      case 3: return INTER_HO_TYPE_2G_TO_NO_SERVICE;
      case 4: return INTER_HO_TYPE_3G_TO_2G;
      case 5: return INTER_HO_TYPE_3G_TO_4G;
      case 6: return INTER_HO_TYPE_3G_TO_NO_SERVICE;
      case 7: return INTER_HO_TYPE_4G_TO_2G;
      case 8: return INTER_HO_TYPE_4G_TO_3G;
      case 9: return INTER_HO_TYPE_4G_TO_NO_SERVICE;
      case 10: return INTER_HO_TYPE_NO_SERVICE_TO_2G;
      case 11: return INTER_HO_TYPE_NO_SERVICE_TO_3G;
      case 12: return INTER_HO_TYPE_NO_SERVICE_TO_4G;
      default: return null;
    }
  }
}
