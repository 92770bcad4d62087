/*
 * Protobuf response message that pairs a required unsigned 32-bit errorCode at tag 1 with a
 * repeated list of SoftsimBinInfo entries at tag 2. build refuses a missing errorCode, so decoding
 * input without tag 1 fails, while an empty list is valid. The list is held as an unmodifiable
 * copy and changes only through newBuilder and build. Unrecognized tags survive decoding as
 * unknown bytes and are appended after the known fields on encode.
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
 * 获取Softsim Bin文件响应
 */
public final class GetSoftsimBinRsp extends Message<GetSoftsimBinRsp, GetSoftsimBinRsp.Builder> {
  public static final ProtoAdapter<GetSoftsimBinRsp> ADAPTER = new ProtoAdapter_GetSoftsimBinRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for errorCode. decode does not apply it, so a missing tag 1 makes build throw
   * instead of giving 0.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimBinInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SoftsimBinInfo> bins;

  public GetSoftsimBinRsp(Integer errorCode, List<SoftsimBinInfo> bins) {
    this(errorCode, bins, ByteString.EMPTY);
  }

  /**
   * errorCode is stored without a check, but a null bins throws, and bins is stored as an
   * immutable copy.
   */
  public GetSoftsimBinRsp(Integer errorCode, List<SoftsimBinInfo> bins, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.bins = Internal.immutableCopyOf("bins", bins);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    // A mutable copy, so the builder's list can be added to without altering this message.
    builder.bins = Internal.copyOf("bins", bins);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoftsimBinRsp)) return false;
    GetSoftsimBinRsp o = (GetSoftsimBinRsp) other;
    // errorCode is compared directly because build guarantees it. The lists must hold equal
    // entries in the same order.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && bins.equals(o.bins);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached after the first call, with 0 meaning not yet computed; errorCode and then bins are
      // folded in with the multiplier 37.
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + bins.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (!bins.isEmpty()) builder.append(", bins=").append(bins);
    // errorCode always prints and bins only when non-empty: errorCode 0 with no entries gives
    // "GetSoftsimBinRsp{errorCode=0}".
    return builder.replace(0, 2, "GetSoftsimBinRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoftsimBinRsp, Builder> {
    public Integer errorCode;

    public List<SoftsimBinInfo> bins;

    /**
     * Starting with an empty list lets decode append tag-2 entries without a null check.
     */
    public Builder() {
      bins = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * Rejects a null list or null element, then keeps the caller's list; build takes its own copy.
     */
    public Builder bins(List<SoftsimBinInfo> bins) {
      Internal.checkElementsNotNull(bins);
      this.bins = bins;
      return this;
    }

    @Override
    public GetSoftsimBinRsp build() {
      // A response without errorCode is rejected here, and this is also where decode fails on
      // input lacking tag 1.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new GetSoftsimBinRsp(errorCode, bins, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoftsimBinRsp extends ProtoAdapter<GetSoftsimBinRsp> {
    ProtoAdapter_GetSoftsimBinRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoftsimBinRsp.class);
    }

    @Override
    public int encodedSize(GetSoftsimBinRsp value) {
      // errorCode is always sized, while the repeated adapter adds one tag-2 record per entry and
      // nothing for an empty list. The total must match what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + SoftsimBinInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bins)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoftsimBinRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      SoftsimBinInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bins);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoftsimBinRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence decodes one nested SoftsimBinInfo and appends it in wire order;
          // a repeated tag 1 overwrites errorCode.
          case 2: builder.bins.add(SoftsimBinInfo.ADAPTER.decode(reader)); break;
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
    public GetSoftsimBinRsp redact(GetSoftsimBinRsp value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by SoftsimBinInfo's redacted form and unknown fields are cleared,
      // while errorCode is kept.
      Internal.redactElements(builder.bins, SoftsimBinInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
