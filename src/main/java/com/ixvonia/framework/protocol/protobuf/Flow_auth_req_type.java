/*
 * Wire enum for the kind of traffic authorisation request, pairing each constant with its protobuf
 * number from 1 to 5; its adapter maps between numbers and constants during encoding and decoding.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 流量授权请求
 */
public enum Flow_auth_req_type implements WireEnum {
  FLOW_AUTH_REQ_INIT(1),

  FLOW_AUTH_REQ_UPDATE(2),

  FLOW_AUTH_REQ_TERMINAL(3),

  FLOW_AUTH_REQ_DEFAULT(4),

  FLOW_AUTH_REQ_SUPPLY(5);

  public static final ProtoAdapter<Flow_auth_req_type> ADAPTER = ProtoAdapter.newEnumAdapter(Flow_auth_req_type.class);

  private final int value;

  Flow_auth_req_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Flow_auth_req_type fromValue(int value) {
    // Any number outside 1 to 5 returns null rather than throwing.
    switch (value) {
      case 1: return FLOW_AUTH_REQ_INIT;
      case 2: return FLOW_AUTH_REQ_UPDATE;
      case 3: return FLOW_AUTH_REQ_TERMINAL;
      case 4: return FLOW_AUTH_REQ_DEFAULT;
      case 5: return FLOW_AUTH_REQ_SUPPLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
