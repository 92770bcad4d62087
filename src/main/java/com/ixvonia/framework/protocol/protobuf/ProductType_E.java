/*
 * Maps the product type numbers 0 to 3 carried in protobuf messages to enum constants and back,
 * through getValue, fromValue and the Wire enum ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductType_E implements WireEnum {
  PRODUCT_TYPE_NONE(0),

  PRODUCT_TYPE_MIFI(1),

  PRODUCT_TYPE_PHONE(2),

  PRODUCT_TYPE_MODULE(3);

  public static final ProtoAdapter<ProductType_E> ADAPTER = ProtoAdapter.newEnumAdapter(ProductType_E.class);

  private final int value;

  ProductType_E(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ProductType_E fromValue(int value) {
    switch(value) {
      case 0: return PRODUCT_TYPE_NONE;
      case 1: return PRODUCT_TYPE_MIFI;
      case 2: return PRODUCT_TYPE_PHONE;
      case 3: return PRODUCT_TYPE_MODULE;
      // Any number outside 0 to 3, such as 4 or -1, yields null rather than an exception.
      default: return null;
    }
  }
}
