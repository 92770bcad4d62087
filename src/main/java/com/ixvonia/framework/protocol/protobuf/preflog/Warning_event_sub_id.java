/*
 * Lists the warning kinds carried in the sub_id field of Warning_event, each tied to the integer
 * sent on the wire. There is no constant for 0, so numbering starts at 1. Wire's enum adapter maps
 * numbers to constants, and fromValue does the same mapping by hand.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Warning_event_sub_id implements WireEnum {
  WARNING_MODEM_RESET(1),

  /**
   * 好卡无网络
   */
  WARNING_SEED_CARD_NO_NET(2),

  /**
   * 切网非流畅
   */
  WARNING_SEED_CARD_SWITCH_NET(3),

  /**
   * 云卡弱信号
   */
  WARNING_CLOUD_CARD_WEAK_SIGNAL(4),

  /**
   * 云卡无网
   */
  WARNING_CLOUD_CARD_NO_NET(5),

  /**
   * 云卡网络制式频繁切换
   */
  WARNING_CLOUD_CARD_FREQUENT_NETWORK_TYPE_CHANGE(6),

  /**
   * 频繁鉴权
   */
  WARNING_CLOUD_CARD_SR_FREQUENT_AUTH(7),

  /**
   * 换IMEI号
   */
  WARNING_CHANGE_IMEI(8);

  /**
   * Built by reflection over this enum; Warning_event's decoder catches its
   * EnumConstantNotFoundException for unlisted numbers.
   */
  public static final ProtoAdapter<Warning_event_sub_id> ADAPTER = ProtoAdapter.newEnumAdapter(Warning_event_sub_id.class);

  private final int value;

  private Warning_event_sub_id(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Warning_event_sub_id fromValue(int value) {
    // Any number outside 1 to 8, including 0, gives null rather than an exception, so callers must
    // check the result.
    switch (value) {
      case 1: return WARNING_MODEM_RESET;
      case 2: return WARNING_SEED_CARD_NO_NET;
      case 3: return WARNING_SEED_CARD_SWITCH_NET;
      case 4: return WARNING_CLOUD_CARD_WEAK_SIGNAL;
      case 5: return WARNING_CLOUD_CARD_NO_NET;
      case 6: return WARNING_CLOUD_CARD_FREQUENT_NETWORK_TYPE_CHANGE;
      case 7: return WARNING_CLOUD_CARD_SR_FREQUENT_AUTH;
      case 8: return WARNING_CHANGE_IMEI;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
