package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Result of an rpc as logged in the performance records; RPC_E_SUCCESS is the default.
 */
public enum rpc_err_type implements WireEnum {
  RPC_E_SUCCESS(0);

  public static final ProtoAdapter<rpc_err_type> ADAPTER = ProtoAdapter.newEnumAdapter(rpc_err_type.class);

  private final int value;

  rpc_err_type(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static rpc_err_type fromValue(int value) {
    switch (value) {
      case 0: return RPC_E_SUCCESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
