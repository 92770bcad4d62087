/*
 * Protobuf request message whose only field is a repeated list of SoftsimBinReqInfo entries at tag
 * 1. The message holds the list as an unmodifiable copy, so changes go through newBuilder, the
 * builder's list, and build. ADAPTER writes each entry as its own tag-1 record, and decoding
 * appends entries in the order they arrive. Other tags are kept as unknown bytes and written back
 * after the list.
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
 * 获取Softsim Bin文件
 */
public final class GetSoftsimBinReq extends Message<GetSoftsimBinReq, GetSoftsimBinReq.Builder> {
  public static final ProtoAdapter<GetSoftsimBinReq> ADAPTER = new ProtoAdapter_GetSoftsimBinReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimBinReqInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SoftsimBinReqInfo> reqs;

  public GetSoftsimBinReq(List<SoftsimBinReqInfo> reqs) {
    this(reqs, ByteString.EMPTY);
  }

  /**
   * Throws on a null list and keeps an immutable copy, so later changes to the caller's list do
   * not reach the message.
   */
  public GetSoftsimBinReq(List<SoftsimBinReqInfo> reqs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reqs = Internal.immutableCopyOf("reqs", reqs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to the builder's list leaves this message's list untouched.
    builder.reqs = Internal.copyOf("reqs", reqs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoftsimBinReq)) return false;
    GetSoftsimBinReq o = (GetSoftsimBinReq) other;
    return unknownFields().equals(o.unknownFields())
        && reqs.equals(o.reqs);
  }

  @Override
  public int hashCode() {
    // Cached like other Wire messages, with 0 meaning not yet computed; list hashing depends on
    // element order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reqs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!reqs.isEmpty()) builder.append(", reqs=").append(reqs);
    // With no entries the buffer is empty, and replace clamps its end to the length, giving
    // "GetSoftsimBinReq{}".
    return builder.replace(0, 2, "GetSoftsimBinReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoftsimBinReq, Builder> {
    public List<SoftsimBinReqInfo> reqs;

    /**
     * The list starts empty, not null, so decode can append each tag-1 entry directly and build
     * accepts a message with no entries.
     */
    public Builder() {
      reqs = Internal.newMutableList();
    }

    /**
     * Rejects a null list or null element, then keeps the caller's list itself; build copies it,
     * so edits made after build do not reach the built message.
     */
    public Builder reqs(List<SoftsimBinReqInfo> reqs) {
      Internal.checkElementsNotNull(reqs);
      this.reqs = reqs;
      return this;
    }

    @Override
    public GetSoftsimBinReq build() {
      return new GetSoftsimBinReq(reqs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoftsimBinReq extends ProtoAdapter<GetSoftsimBinReq> {
    ProtoAdapter_GetSoftsimBinReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoftsimBinReq.class);
    }

    @Override
    public int encodedSize(GetSoftsimBinReq value) {
      // The repeated adapter sizes each entry as a separate tag-1 record with its own length
      // prefix; an empty list adds 0.
      return SoftsimBinReqInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reqs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoftsimBinReq value) throws IOException {
      SoftsimBinReqInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoftsimBinReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested entry and appends it, keeping wire order.
          case 1: builder.reqs.add(SoftsimBinReqInfo.ADAPTER.decode(reader)); break;
          default: {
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
    public GetSoftsimBinReq redact(GetSoftsimBinReq value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with the redacted form produced by SoftsimBinReqInfo's adapter, then
      // drops the unknown fields.
      Internal.redactElements(builder.reqs, SoftsimBinReqInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
