/*
 * Lists radio access technologies with wire values 0 to 18, one per constant. The adapter and
 * fromValue() both rely on these fixed values for encoding and lookup.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 无线网络类型
 */
public enum uc_radio_tech implements WireEnum {
  RADIO_UNKNOWN(0),

  RADIO_GPRS(1),

  RADIO_EDGE(2),

  RADIO_UMTS(3),

  RADIO_IS95A(4),

  RADIO_IS95B(5),

  RADIO_1xRTT(6),

  RADIO_EVDO_0(7),

  RADIO_EVDO_A(8),

  RADIO_HSDPA(9),

  RADIO_HSUPA(10),

  RADIO_HSPA(11),

  RADIO_EVDO_B(12),

  RADIO_EHRPD(13),

  RADIO_LTE(14),

  RADIO_HSPAP(15),

  RADIO_GSM(16),

  RADIO_TD_SCDMA(17),

  RADIO_IWLAN(18);

  public static final ProtoAdapter<uc_radio_tech> ADAPTER = ProtoAdapter.newEnumAdapter(uc_radio_tech.class);

  /**
   * For this enum the value happens to equal the declaration ordinal, but all encoding reads this
   * field, never ordinal().
   */
  private final int value;

  uc_radio_tech(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any int outside 0 to 18, so callers that convert raw numbers must handle a
   * missing constant.
   */
  public static uc_radio_tech fromValue(int value) {
    switch (value) {
      case 0: return RADIO_UNKNOWN;
      case 1: return RADIO_GPRS;
      case 2: return RADIO_EDGE;
      case 3: return RADIO_UMTS;
      case 4: return RADIO_IS95A;
      case 5: return RADIO_IS95B;
      case 6: return RADIO_1xRTT;
      case 7: return RADIO_EVDO_0;
      case 8: return RADIO_EVDO_A;
      case 9: return RADIO_HSDPA;
      case 10: return RADIO_HSUPA;
      case 11: return RADIO_HSPA;
      case 12: return RADIO_EVDO_B;
      case 13: return RADIO_EHRPD;
      case 14: return RADIO_LTE;
      case 15: return RADIO_HSPAP;
      case 16: return RADIO_GSM;
      case 17: return RADIO_TD_SCDMA;
      case 18: return RADIO_IWLAN;
      default: return null;
    }
  }
}
