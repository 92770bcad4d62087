/*
 * Maps the two package activation numbers, 1 and 2, to enum constants and back for protobuf
 * encoding, through getValue, fromValue and the Wire enum ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 套餐生效类型
 */
public enum Qos_effect_type implements WireEnum {
  /**
   * 立即生效
   */
  QOS_EFFECT_TYPE_IMMEDIATELY(1),

  /**
   * 流量用完后生效
   */
  QOS_EFFECT_TYPE_AFTER_FLOW_USEUP(2);

  public static final ProtoAdapter<Qos_effect_type> ADAPTER = ProtoAdapter.newEnumAdapter(Qos_effect_type.class);

  private final int value;

  Qos_effect_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Qos_effect_type fromValue(int value) {
    switch(value) {
      case 1: return QOS_EFFECT_TYPE_IMMEDIATELY;
      case 2: return QOS_EFFECT_TYPE_AFTER_FLOW_USEUP;
      // No constant has the value 0, so fromValue(0) returns null, as does any number other than 1
      // or 2.
      default: return null;
    }
  }
}
