/*
 * Maps network types to fixed wire numbers 0 to 4 and 255, with ADAPTER reading and writing them
 * by number.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 网络制式
 */
public enum Net_type_e implements WireEnum {
  /**
   * 2G
   */
  NET_TYPE_2G(0),

  /**
   * 3G
   */
  NET_TYPE_3G(1),

  /**
   * 4G FDD
   */
  NET_TYPE_FDD_4G(2),

  /**
   * 4G TDD
   */
  NET_TYPE_TDD_4G(3),

  /**
   * 5G NR
   */
  NET_TYPE_NR_5G(4),

  /**
   * 无效网络
   */
  NET_TYPE_INVALID(255);

  public static final ProtoAdapter<Net_type_e> ADAPTER = ProtoAdapter.newEnumAdapter(Net_type_e.class);

  private final int value;

  Net_type_e(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0–4 and 255, such as 5 or 254, yields null instead of a constant.
   */
  public static Net_type_e fromValue(int value) {
    switch (value) {
      case 0: return NET_TYPE_2G;
      case 1: return NET_TYPE_3G;
      case 2: return NET_TYPE_FDD_4G;
      case 3: return NET_TYPE_TDD_4G;
      case 4: return NET_TYPE_NR_5G;
      case 255: return NET_TYPE_INVALID;
      default: return null;
    }
  }
}
