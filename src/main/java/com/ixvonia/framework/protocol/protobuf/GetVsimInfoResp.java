/*
 * Defines a protobuf response message with a required unsigned error code, two optional unsigned
 * numbers and two optional version strings, serialized through the Wire library. Callers build
 * instances through the nested Builder or a constructor, and the private adapter turns them into
 * bytes and back. Decoding fills a Builder tag by tag and then calls build(), so the rule that
 * errorCode is required is enforced in one place for both paths. Tags the adapter does not
 * recognize are kept as unknown-field bytes, so they survive a decode, newBuilder and re-encode
 * cycle.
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

public final class GetVsimInfoResp extends Message<GetVsimInfoResp, GetVsimInfoResp.Builder> {
  /**
   * This single codec instance is handed to the superclass by every constructor, so all encoding
   * and decoding of this type goes through it.
   */
  public static final ProtoAdapter<GetVsimInfoResp> ADAPTER = new ProtoAdapter_GetVsimInfoResp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build() or decode(): an optional field that was never set
   * stays null.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_VSIMSCHEME = 0;

  public static final Integer DEFAULT_DELETE_FLAG = 0;

  public static final String DEFAULT_VSIMCOMVERSION = "";

  public static final String DEFAULT_VSIMDIFFVERSION = "";

  /**
   * Required field: build() rejects null, and equals() and hashCode() call methods on it directly
   * because of that rule.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer vsimscheme;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer delete_flag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vsimcomversion;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vsimdiffversion;

  public GetVsimInfoResp(Integer errorCode, Integer vsimscheme, Integer delete_flag, String vsimcomversion, String vsimdiffversion) {
    this(errorCode, vsimscheme, delete_flag, vsimcomversion, vsimdiffversion, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument holds raw bytes for tags that decode() did not recognize, and
   * encode() writes them back out after the known fields.
   */
  public GetVsimInfoResp(Integer errorCode, Integer vsimscheme, Integer delete_flag, String vsimcomversion, String vsimdiffversion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.vsimscheme = vsimscheme;
    this.delete_flag = delete_flag;
    this.vsimcomversion = vsimcomversion;
    this.vsimdiffversion = vsimdiffversion;
  }

  @Override
  public Builder newBuilder() {
    // All five fields and the unknown bytes are copied, so calling build() on the result without
    // changes gives a message equal to this one.
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.vsimscheme = vsimscheme;
    builder.delete_flag = delete_flag;
    builder.vsimcomversion = vsimcomversion;
    builder.vsimdiffversion = vsimdiffversion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVsimInfoResp)) return false;
    GetVsimInfoResp o = (GetVsimInfoResp) other;
    // Unknown bytes are compared too, so two messages with the same five values but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(vsimscheme, o.vsimscheme)
        && Internal.equals(delete_flag, o.delete_flag)
        && Internal.equals(vsimcomversion, o.vsimcomversion)
        && Internal.equals(vsimdiffversion, o.vsimdiffversion);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, where 0 means not yet computed;
    // a hash that happens to work out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (vsimscheme != null ? vsimscheme.hashCode() : 0);
      result = result * 37 + (delete_flag != null ? delete_flag.hashCode() : 0);
      result = result * 37 + (vsimcomversion != null ? vsimcomversion.hashCode() : 0);
      result = result * 37 + (vsimdiffversion != null ? vsimdiffversion.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (vsimscheme != null) builder.append(", vsimscheme=").append(vsimscheme);
    if (delete_flag != null) builder.append(", delete_flag=").append(delete_flag);
    if (vsimcomversion != null) builder.append(", vsimcomversion=").append(vsimcomversion);
    if (vsimdiffversion != null) builder.append(", vsimdiffversion=").append(vsimdiffversion);
    // The text starts with ", errorCode=", and its first two characters are replaced by the class
    // name, so errorCode 0 with only vsimscheme 2 set gives "GetVsimInfoResp{errorCode=0,
    // vsimscheme=2}".
    return builder.replace(0, 2, "GetVsimInfoResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVsimInfoResp, Builder> {
    public Integer errorCode;

    public Integer vsimscheme;

    public Integer delete_flag;

    public String vsimcomversion;

    public String vsimdiffversion;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder vsimscheme(Integer vsimscheme) {
      this.vsimscheme = vsimscheme;
      return this;
    }

    public Builder delete_flag(Integer delete_flag) {
      this.delete_flag = delete_flag;
      return this;
    }

    public Builder vsimcomversion(String vsimcomversion) {
      this.vsimcomversion = vsimcomversion;
      return this;
    }

    public Builder vsimdiffversion(String vsimdiffversion) {
      this.vsimdiffversion = vsimdiffversion;
      return this;
    }

    @Override
    public GetVsimInfoResp build() {
      // Only errorCode is checked, so the optional fields may stay null; decode() reaches this
      // same check when tag 1 is missing from the input.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new GetVsimInfoResp(errorCode, vsimscheme, delete_flag, vsimcomversion, vsimdiffversion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVsimInfoResp extends ProtoAdapter<GetVsimInfoResp> {
    ProtoAdapter_GetVsimInfoResp() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another message
      // as a bytes-like field.
      super(FieldEncoding.LENGTH_DELIMITED, GetVsimInfoResp.class);
    }

    @Override
    public int encodedSize(GetVsimInfoResp value) {
      // This must match exactly what encode() writes, which is why each optional field is skipped
      // here under the same null test; for example, errorCode 300 costs one tag byte plus a
      // two-byte varint, 3 in total, and vsimcomversion "abc" costs 1 + 1 length byte + 3 = 5.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.vsimscheme != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.vsimscheme) : 0)
          + (value.delete_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.delete_flag) : 0)
          + (value.vsimcomversion != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.vsimcomversion) : 0)
          + (value.vsimdiffversion != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.vsimdiffversion) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVsimInfoResp value) throws IOException {
      // Known fields are written in tag order 1 to 5, with the preserved unknown bytes last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.vsimscheme != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.vsimscheme);
      if (value.delete_flag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.delete_flag);
      if (value.vsimcomversion != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vsimcomversion);
      if (value.vsimdiffversion != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vsimdiffversion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVsimInfoResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; if a tag repeats, the last value read wins because each
      // setter overwrites the one before.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.vsimscheme(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.delete_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.vsimcomversion(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.vsimdiffversion(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored
            // rather than dropped.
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
    public GetVsimInfoResp redact(GetVsimInfoResp value) {
      // Redaction only strips unknown fields; the five declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
