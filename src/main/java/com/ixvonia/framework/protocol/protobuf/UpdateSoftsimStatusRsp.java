/*
 * Defines an immutable Wire protobuf message answering a softsim status update. It holds a
 * required unsigned 32-bit error code and user name, a repeated list of DispatchSoftsimRspOrder
 * entries, and a repeated list of unsigned 64-bit values under needUpdateSims. The flow matches
 * the request message: the Builder collects fields, build() rejects a null errorCode or username,
 * and decode() fills a Builder and calls build(). ADAPTER writes tags 1 to 4 in order, then any
 * unrecognised bytes kept from decoding.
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
import java.util.List;

import okio.ByteString;

/**
 * Response to a softsim status update
 */
public final class UpdateSoftsimStatusRsp extends Message<UpdateSoftsimStatusRsp, UpdateSoftsimStatusRsp.Builder> {
  public static final ProtoAdapter<UpdateSoftsimStatusRsp> ADAPTER = new ProtoAdapter_UpdateSoftsimStatusRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_USERNAME = "";

  /**
   * Required, error code
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  /**
   * Required like errorCode: build() refuses a null value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String username;

  /**
   * Optional, softsim status order
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchSoftsimRspOrder#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<DispatchSoftsimRspOrder> orders;

  /**
   * Optional, list of need update sims
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<Long> needUpdateSims;

  public UpdateSoftsimStatusRsp(Integer errorCode, String username,
      List<DispatchSoftsimRspOrder> orders, List<Long> needUpdateSims) {
    this(errorCode, username, orders, needUpdateSims, ByteString.EMPTY);
  }

  /**
   * Both lists are stored as immutable copies, so a Builder or caller list changed later does not
   * alter this message.
   */
  public UpdateSoftsimStatusRsp(Integer errorCode, String username,
      List<DispatchSoftsimRspOrder> orders, List<Long> needUpdateSims, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.username = username;
    this.orders = Internal.immutableCopyOf("orders", orders);
    this.needUpdateSims = Internal.immutableCopyOf("needUpdateSims", needUpdateSims);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.username = username;
    builder.orders = Internal.copyOf("orders", orders);
    // Mutable copies let a builder add to the lists, or rewrite them as redact() does, without
    // touching this message.
    builder.needUpdateSims = Internal.copyOf("needUpdateSims", needUpdateSims);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSoftsimStatusRsp)) return false;
    UpdateSoftsimStatusRsp o = (UpdateSoftsimStatusRsp) other;
    // Lists compare element by element in order, and unknown field bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && username.equals(o.username)
        && orders.equals(o.orders)
        && needUpdateSims.equals(o.needUpdateSims);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field hashCode, with 0 meaning not computed, so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + username.hashCode();
      result = result * 37 + orders.hashCode();
      result = result * 37 + needUpdateSims.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out: errorCode 0, username u and no lists gives
    // UpdateSoftsimStatusRsp{errorCode=0, username=u} once replace swaps the leading ", " for the
    // class name.
    builder.append(", errorCode=").append(errorCode);
    builder.append(", username=").append(username);
    if (!orders.isEmpty()) builder.append(", orders=").append(orders);
    if (!needUpdateSims.isEmpty()) builder.append(", needUpdateSims=").append(needUpdateSims);
    return builder.replace(0, 2, "UpdateSoftsimStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSoftsimStatusRsp, Builder> {
    public Integer errorCode;

    public String username;

    public List<DispatchSoftsimRspOrder> orders;

    public List<Long> needUpdateSims;

    /**
     * Both lists start empty and mutable so decode() can append elements as their tags arrive.
     */
    public Builder() {
      orders = Internal.newMutableList();
      needUpdateSims = Internal.newMutableList();
    }

    /**
     * Required, error code
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * Optional, softsim status order
     */
    public Builder orders(List<DispatchSoftsimRspOrder> orders) {
      Internal.checkElementsNotNull(orders);
      this.orders = orders;
      return this;
    }

    /**
     * Optional, list of need update sims
     */
    public Builder needUpdateSims(List<Long> needUpdateSims) {
      // Rejects null elements; the list itself is kept until build() copies it.
      Internal.checkElementsNotNull(needUpdateSims);
      this.needUpdateSims = needUpdateSims;
      return this;
    }

    @Override
    public UpdateSoftsimStatusRsp build() {
      // Neither list is required, so a response with only errorCode and username builds.
      if (errorCode == null
          || username == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            username, "username");
      }
      return new UpdateSoftsimStatusRsp(errorCode, username, orders, needUpdateSims, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSoftsimStatusRsp extends ProtoAdapter<UpdateSoftsimStatusRsp> {
    ProtoAdapter_UpdateSoftsimStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSoftsimStatusRsp.class);
    }

    @Override
    public int encodedSize(UpdateSoftsimStatusRsp value) {
      // Sizes exactly what encode() writes, including each repeated element's own tag and the raw
      // unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
          + DispatchSoftsimRspOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.orders)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.needUpdateSims)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSoftsimStatusRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      DispatchSoftsimRspOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.orders);
      // Each Long goes out as a separate unsigned varint under tag 4; a negative Long, read as
      // unsigned, takes the full ten bytes.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.needUpdateSims);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSoftsimStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 3 or 4 appends one element, keeping input order, while a repeated tag 1 or 2
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.orders.add(DispatchSoftsimRspOrder.ADAPTER.decode(reader)); break;
          case 4: builder.needUpdateSims.add(ProtoAdapter.UINT64.decode(reader)); break;
          // Unknown tags are stored with their wire type and value so encode() can write them
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared.
      return builder.build();
    }

    @Override
    public UpdateSoftsimStatusRsp redact(UpdateSoftsimStatusRsp value) {
      Builder builder = value.newBuilder();
      // Each order goes through its adapter's redact on the builder copy. needUpdateSims,
      // errorCode and username are left unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.orders, DispatchSoftsimRspOrder.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
