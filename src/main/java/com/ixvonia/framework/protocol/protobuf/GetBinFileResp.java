/*
 * Immutable protobuf message with a required unsigned 32-bit field at tag 1, five optional
 * unsigned 32-bit fields at tags 2 to 6 and an optional bytes field at tag 7. Instances come from
 * the constructors, from Builder.build, or from ADAPTER decoding a stream, and ADAPTER also
 * encodes them back. Tags other than 1 to 7 met while decoding are kept as unknown fields and
 * written out again after the known ones, so the message round-trips unchanged. A null optional
 * field means absent: encoding, sizing, printing and hashing all skip it.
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

/**
 * 获取Softsim Bin文件响应
 */
public final class GetBinFileResp extends Message<GetBinFileResp, GetBinFileResp.Builder> {
  /**
   * Shared codec for this type; each instance hands it to the superclass, and all sizing, encoding
   * and decoding for the message runs through it.
   */
  public static final ProtoAdapter<GetBinFileResp> ADAPTER = new ProtoAdapter_GetBinFileResp();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults for the numeric fields; neither the constructor nor decode fills them in, so
   * reading an absent field gives null, not zero.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_BINFD = 0;

  public static final Integer DEFAULT_PACKETTOTAL = 0;

  public static final Integer DEFAULT_SIZETOTAL = 0;

  public static final Integer DEFAULT_PACKETINDEX = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  /**
   * 错误代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  /**
   * 文件描述符
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer binfd;

  /**
   * 总包数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer packettotal;

  /**
   * 总大小（字节）
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer sizetotal;

  /**
   * 当前包号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer packetindex;

  /**
   * 当前包字节数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer count;

  /**
   * 字节流
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 7
  )
  public final ByteString data;

  /**
   * Form with no unknown fields. errorCode must be non-null even though nothing here checks it,
   * because equals, hashCode and encode use it without a null test.
   */
  public GetBinFileResp(Integer errorCode, Integer binfd, Integer packettotal, Integer sizetotal,
      Integer packetindex, Integer count, ByteString data) {
    this(errorCode, binfd, packettotal, sizetotal, packetindex, count, data, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks. unknownFields holds the raw encoded bytes
   * of unrecognized tags, which encode appends verbatim.
   */
  public GetBinFileResp(Integer errorCode, Integer binfd, Integer packettotal, Integer sizetotal,
      Integer packetindex, Integer count, ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.binfd = binfd;
    this.packettotal = packettotal;
    this.sizetotal = sizetotal;
    this.packetindex = packetindex;
    this.count = count;
    this.data = data;
  }

  /**
   * Copies all seven fields and the unknown bytes into a fresh Builder, so a changed message is
   * made by editing the builder and calling build while this instance stays as it is; redact works
   * this way.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.binfd = binfd;
    builder.packettotal = packettotal;
    builder.sizetotal = sizetotal;
    builder.packetindex = packetindex;
    builder.count = count;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes and every field match. Optional fields go through
   * Internal.equals so two nulls count as equal, while errorCode is compared directly because
   * build guarantees it is set.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBinFileResp)) return false;
    GetBinFileResp o = (GetBinFileResp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(binfd, o.binfd)
        && Internal.equals(packettotal, o.packettotal)
        && Internal.equals(sizetotal, o.sizetotal)
        && Internal.equals(packetindex, o.packetindex)
        && Internal.equals(count, o.count)
        && Internal.equals(data, o.data);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really works out to 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the next field's hash, with null adding 0, in the same field order equals uses.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (binfd != null ? binfd.hashCode() : 0);
      result = result * 37 + (packettotal != null ? packettotal.hashCode() : 0);
      result = result * 37 + (sizetotal != null ? sizetotal.hashCode() : 0);
      result = result * 37 + (packetindex != null ? packetindex.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (binfd != null) builder.append(", binfd=").append(binfd);
    if (packettotal != null) builder.append(", packettotal=").append(packettotal);
    if (sizetotal != null) builder.append(", sizetotal=").append(sizetotal);
    if (packetindex != null) builder.append(", packetindex=").append(packetindex);
    if (count != null) builder.append(", count=").append(count);
    if (data != null) builder.append(", data=").append(data);
    // Every present field was appended with a leading comma and space, and this replace swaps the
    // first two characters for the prefix: errorCode 0 and count 5 give ", errorCode=0, count=5",
    // which becomes "GetBinFileResp{errorCode=0, count=5}". Unknown fields are not printed.
    return builder.replace(0, 2, "GetBinFileResp{").append('}').toString();
  }

  /**
   * Mutable collector used by decode and by callers. Every field starts null, each setter returns
   * the builder for chaining, and a later call replaces an earlier value.
   */
  public static final class Builder extends Message.Builder<GetBinFileResp, Builder> {
    public Integer errorCode;

    public Integer binfd;

    public Integer packettotal;

    public Integer sizetotal;

    public Integer packetindex;

    public Integer count;

    public ByteString data;

    /**
     * 错误代码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * 文件描述符
     */
    public Builder binfd(Integer binfd) {
      this.binfd = binfd;
      return this;
    }

    /**
     * 总包数
     */
    public Builder packettotal(Integer packettotal) {
      this.packettotal = packettotal;
      return this;
    }

    /**
     * 总大小（字节）
     */
    public Builder sizetotal(Integer sizetotal) {
      this.sizetotal = sizetotal;
      return this;
    }

    /**
     * 当前包号
     */
    public Builder packetindex(Integer packetindex) {
      this.packetindex = packetindex;
      return this;
    }

    /**
     * 当前包字节数
     */
    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    /**
     * 字节流
     */
    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    /**
     * Throws Wire's missing-required-field exception when errorCode was never set, so decode also
     * rejects input without tag 1. The optional fields may stay null.
     */
    @Override
    public GetBinFileResp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new GetBinFileResp(errorCode, binfd, packettotal, sizetotal, packetindex, count, data, super.buildUnknownFields());
    }
  }

  /**
   * Codec writing this type as a length-delimited nested message. encodedSize, encode and decode
   * must agree on the tags and on which null fields are skipped.
   */
  private static final class ProtoAdapter_GetBinFileResp extends ProtoAdapter<GetBinFileResp> {
    ProtoAdapter_GetBinFileResp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBinFileResp.class);
    }

    /**
     * Sums the tag-plus-value size of each present field and the length of the raw unknown bytes.
     * It must equal the byte count encode writes, because that size becomes the length prefix when
     * this message is nested in another.
     */
    @Override
    public int encodedSize(GetBinFileResp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.binfd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.binfd) : 0)
          + (value.packettotal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.packettotal) : 0)
          + (value.sizetotal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sizetotal) : 0)
          + (value.packetindex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.packetindex) : 0)
          + (value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.count) : 0)
          + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in tag order, skipping null optionals exactly as encodedSize does;
     * errorCode has no null check.
     */
    @Override
    public void encode(ProtoWriter writer, GetBinFileResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.binfd != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.binfd);
      if (value.packettotal != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.packettotal);
      if (value.sizetotal != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sizetotal);
      if (value.packetindex != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.packetindex);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.count);
      if (value.data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.data);
      // Unknown fields go last, as the raw bytes captured at decode time with their tags included.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. If a known tag appears
     * twice, the setter overwrites the earlier value, so the last one wins.
     */
    @Override
    public GetBinFileResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.binfd(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.packettotal(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.sizetotal(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.packetindex(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read in its own wire encoding and stored on the builder so that
          // encode can reproduce it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage before the result is built.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Drops only the unknown fields. Every known field is kept, since none is marked for
     * redaction.
     */
    @Override
    public GetBinFileResp redact(GetBinFileResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
