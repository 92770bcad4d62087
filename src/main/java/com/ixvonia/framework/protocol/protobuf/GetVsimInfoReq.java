/*
 * Models a single-field protobuf request that carries one required unsigned 32-bit value, with
 * Wire-generated encoding, decoding, equality and a Builder. The private adapter decodes tags into
 * a Builder and calls build(), so input lacking tag 1 fails to decode. Encoding writes tag 1 and
 * then any unknown bytes kept from an earlier decode.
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

public final class GetVsimInfoReq extends Message<GetVsimInfoReq, GetVsimInfoReq.Builder> {
  public static final ProtoAdapter<GetVsimInfoReq> ADAPTER = new ProtoAdapter_GetVsimInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * This is the declared proto default, but neither decode nor build substitutes it; the field is
   * required and build() rejects null.
   */
  public static final Integer DEFAULT_VSIMSUPPORTLIST = 0;

  /**
   * 终端支持的VSIM类型列表。
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer vsimsupportlist;

  /**
   * Delegates with empty unknown fields. Neither constructor checks for null; only Builder.build
   * does.
   */
  public GetVsimInfoReq(Integer vsimsupportlist) {
    this(vsimsupportlist, ByteString.EMPTY);
  }

  public GetVsimInfoReq(Integer vsimsupportlist, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vsimsupportlist = vsimsupportlist;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vsimsupportlist = vsimsupportlist;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVsimInfoReq)) return false;
    GetVsimInfoReq o = (GetVsimInfoReq) other;
    // Unknown fields take part in equality, so two requests with the same vsimsupportlist but
    // different retained unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && vsimsupportlist.equals(o.vsimsupportlist);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with zero meaning not yet computed, so a true hash of
    // zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + vsimsupportlist.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", vsimsupportlist=").append(vsimsupportlist);
    // The replace swaps the leading ", " for the class name and brace, so a value of 5 prints as
    // GetVsimInfoReq{vsimsupportlist=5}.
    return builder.replace(0, 2, "GetVsimInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVsimInfoReq, Builder> {
    public Integer vsimsupportlist;

    public Builder() {
    }

    /**
     * 终端支持的VSIM类型列表。
     */
    public Builder vsimsupportlist(Integer vsimsupportlist) {
      this.vsimsupportlist = vsimsupportlist;
      return this;
    }

    @Override
    public GetVsimInfoReq build() {
      // A null value makes Internal.missingRequiredFields throw, so build() never returns a
      // request without the field.
      if (vsimsupportlist == null) {
        throw Internal.missingRequiredFields(vsimsupportlist, "vsimsupportlist");
      }
      return new GetVsimInfoReq(vsimsupportlist, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVsimInfoReq extends ProtoAdapter<GetVsimInfoReq> {
    ProtoAdapter_GetVsimInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVsimInfoReq.class);
    }

    @Override
    public int encodedSize(GetVsimInfoReq value) {
      // Counts one key byte for tag 1 plus the varint value, so 5 costs 1 + 1 = 2 bytes and 300
      // costs 1 + 2 = 3. The raw length of any unknown fields is added on top, matching what
      // encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.vsimsupportlist)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVsimInfoReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.vsimsupportlist);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVsimInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, only the last value is kept; any other tag is stored as an unknown
          // field by the default branch rather than being dropped.
          case 1: builder.vsimsupportlist(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetVsimInfoReq redact(GetVsimInfoReq value) {
      // Keeps vsimsupportlist and drops only the unknown fields, since no field is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
