/*
 * Immutable Wire message that carries a product type, three optional flags, and any unrecognized
 * wire data in unknownFields. Builder collects values and build() freezes them, while newBuilder()
 * copies a message back into a Builder. ProtoAdapter_LoginConfig writes fields under tags 1 to 4
 * and reads them into a Builder, so encodedSize, encode and decode must keep the same tags and
 * adapters as the WireField annotations. Any field may be null, which means it is absent on the
 * wire.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LoginConfig extends Message<LoginConfig, LoginConfig.Builder> {
  public static final ProtoAdapter<LoginConfig> ADAPTER = new ProtoAdapter_LoginConfig();

  private static final long serialVersionUID = 0L;

  public static final ProductType_E DEFAULT_PRODUCTTYPE = ProductType_E.PRODUCT_TYPE_NONE;

  public static final Boolean DEFAULT_ISSUPPORTPHONECALL = false;

  public static final Boolean DEFAULT_ISSINGLECHIP = false;

  public static final Boolean DEFAULT_HEARTBEATEXCEPTFLOW = false;

  @WireField(
    tag = 1,
    adapter = "com.ixvonia.framework.protocol.protobuf.ProductType_E#ADAPTER"
  )
  public final ProductType_E productType;

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isSupportPhoneCall;

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isSingleChip;

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean heartBeatExceptFlow;

  public LoginConfig(ProductType_E productType, Boolean isSupportPhoneCall, Boolean isSingleChip, Boolean heartBeatExceptFlow) {
    this(productType, isSupportPhoneCall, isSingleChip, heartBeatExceptFlow, ByteString.EMPTY);
  }

  public LoginConfig(ProductType_E productType, Boolean isSupportPhoneCall, Boolean isSingleChip, Boolean heartBeatExceptFlow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.productType = productType;
    this.isSupportPhoneCall = isSupportPhoneCall;
    this.isSingleChip = isSingleChip;
    this.heartBeatExceptFlow = heartBeatExceptFlow;
  }

  /**
   * Copies the unknown fields too, so newBuilder().build() yields a message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.productType = productType;
    builder.isSupportPhoneCall = isSupportPhoneCall;
    builder.isSingleChip = isSingleChip;
    builder.heartBeatExceptFlow = heartBeatExceptFlow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginConfig)) return false;
    LoginConfig o = (LoginConfig) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(productType, o.productType)
        && Internal.equals(isSupportPhoneCall, o.isSupportPhoneCall)
        && Internal.equals(isSingleChip, o.isSingleChip)
        && Internal.equals(heartBeatExceptFlow, o.heartBeatExceptFlow);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the cache inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Each null field adds 0 before the
    // next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (productType != null ? productType.hashCode() : 0);
      result = result * 37 + (isSupportPhoneCall != null ? isSupportPhoneCall.hashCode() : 0);
      result = result * 37 + (isSingleChip != null ? isSingleChip.hashCode() : 0);
      result = result * 37 + (heartBeatExceptFlow != null ? heartBeatExceptFlow.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is added with a leading comma and space, which the replace below turns
    // into the opening text.
    if (productType != null) builder.append(", productType=").append(productType);
    if (isSupportPhoneCall != null) builder.append(", isSupportPhoneCall=").append(isSupportPhoneCall);
    if (isSingleChip != null) builder.append(", isSingleChip=").append(isSingleChip);
    if (heartBeatExceptFlow != null) builder.append(", heartBeatExceptFlow=").append(heartBeatExceptFlow);
    // With every field null the builder is empty and replace clamps its end, giving LoginConfig{}.
    // With only isSingleChip set to true, the result is LoginConfig{isSingleChip=true}.
    return builder.replace(0, 2, "LoginConfig{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized holder. Fields can be set directly or through the chaining setters,
   * and nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<LoginConfig, Builder> {
    public ProductType_E productType;

    public Boolean isSupportPhoneCall;

    public Boolean isSingleChip;

    public Boolean heartBeatExceptFlow;

    public Builder() {
    }

    public Builder productType(ProductType_E productType) {
      this.productType = productType;
      return this;
    }

    public Builder isSupportPhoneCall(Boolean isSupportPhoneCall) {
      this.isSupportPhoneCall = isSupportPhoneCall;
      return this;
    }

    public Builder isSingleChip(Boolean isSingleChip) {
      this.isSingleChip = isSingleChip;
      return this;
    }

    public Builder heartBeatExceptFlow(Boolean heartBeatExceptFlow) {
      this.heartBeatExceptFlow = heartBeatExceptFlow;
      return this;
    }

    @Override
    public LoginConfig build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into the
      // builder, such as data kept by decode.
      return new LoginConfig(productType, isSupportPhoneCall, isSingleChip, heartBeatExceptFlow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginConfig extends ProtoAdapter<LoginConfig> {
    ProtoAdapter_LoginConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginConfig.class);
    }

    @Override
    public int encodedSize(LoginConfig value) {
      // Must match encode byte for byte: a field skipped here when null is also skipped there, and
      // unknown fields count at their raw size.
      return (value.productType != null ? ProductType_E.ADAPTER.encodedSizeWithTag(1, value.productType) : 0)
          + (value.isSupportPhoneCall != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSupportPhoneCall) : 0)
          + (value.isSingleChip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isSingleChip) : 0)
          + (value.heartBeatExceptFlow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.heartBeatExceptFlow) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginConfig value) throws IOException {
      if (value.productType != null) ProductType_E.ADAPTER.encodeWithTag(writer, 1, value.productType);
      if (value.isSupportPhoneCall != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSupportPhoneCall);
      if (value.isSingleChip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isSingleChip);
      if (value.heartBeatExceptFlow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.heartBeatExceptFlow);
      // Unknown fields are written back verbatim after the known ones, which keeps data this class
      // does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader stops at this
      // message's boundary, where nextTag returns -1.
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, since each case only calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.productType(ProductType_E.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ProductType_E does not know is kept as a varint unknown field
              // under tag 1 instead of failing the whole decode, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.isSupportPhoneCall(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.isSingleChip(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.heartBeatExceptFlow(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read with the raw adapter for their wire encoding and
            // stored, so they survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginConfig redact(LoginConfig value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the four declared fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
