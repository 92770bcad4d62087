/*
 * Response message carrying one required unsigned 32-bit error code, together with its Wire
 * adapter and builder. Encoding writes tag 1 and then any retained unknown bytes. Decoding fills a
 * Builder and calls build(), which throws when tag 1 never appeared, so a decoded message always
 * holds a non-null code.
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

public final class Upload_gps_cfg_rsp extends Message<Upload_gps_cfg_rsp, Upload_gps_cfg_rsp.Builder> {
  public static final ProtoAdapter<Upload_gps_cfg_rsp> ADAPTER = new ProtoAdapter_Upload_gps_cfg_rsp();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to this value; an unset errorCode makes it throw instead.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * Callers of the constructors must pass a non-null code, since equals and hashCode dereference
   * errorCode without a null check.
   */
  public Upload_gps_cfg_rsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public Upload_gps_cfg_rsp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_gps_cfg_rsp)) return false;
    Upload_gps_cfg_rsp o = (Upload_gps_cfg_rsp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The code is always appended, so the replace below always swaps the leading comma and space
    // for the prefix, for example Upload_gps_cfg_rsp{errorCode=0}.
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Upload_gps_cfg_rsp{").append('}').toString();
  }

  private static final class ProtoAdapter_Upload_gps_cfg_rsp extends ProtoAdapter<Upload_gps_cfg_rsp> {
    ProtoAdapter_Upload_gps_cfg_rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_gps_cfg_rsp.class);
    }

    @Override
    public int encodedSize(Upload_gps_cfg_rsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_gps_cfg_rsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Unknown bytes kept from decoding are appended after the code, so they round-trip
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_gps_cfg_rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins. UINT32 maps into a signed
          // Integer, so a wire value of 4294967295 decodes as -1.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws, naming errorCode, when the input held no tag 1.
      return builder.build();
    }

    @Override
    public Upload_gps_cfg_rsp redact(Upload_gps_cfg_rsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Upload_gps_cfg_rsp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Upload_gps_cfg_rsp build() {
      // This check is what makes errorCode required, because the message constructors themselves
      // accept null.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Upload_gps_cfg_rsp(errorCode, super.buildUnknownFields());
    }
  }
}
