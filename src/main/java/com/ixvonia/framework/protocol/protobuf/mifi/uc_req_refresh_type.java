/*
 * Picks between interval refresh and immediate refresh, with wire values 0 and 1.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 刷新类型
 */
public enum uc_req_refresh_type implements WireEnum {
  /**
   * 定时刷新
   */
  INTERVAL(0),

  /**
   * 立即刷新
   */
  NOW(1);

  public static final ProtoAdapter<uc_req_refresh_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_req_refresh_type.class);

  private final int value;

  uc_req_refresh_type(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static uc_req_refresh_type fromValue(int value) {
    switch (value) {
      case 0: return INTERVAL;
      case 1: return NOW;
      // Any other int, including negatives, returns null.
      default: return null;
    }
  }
}
