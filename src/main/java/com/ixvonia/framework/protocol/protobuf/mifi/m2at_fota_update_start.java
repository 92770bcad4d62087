/*
 * Wraps one required string, info, in an immutable Wire protobuf message whose nested adapter
 * encodes it as tag 1. A Builder collects the value, and build() refuses to finish without it.
 * decode goes through that same Builder, so missing input fails at build(), while unrecognised
 * tags are stored as unknown fields and re-emitted after info when encoding.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class m2at_fota_update_start extends Message<m2at_fota_update_start, m2at_fota_update_start.Builder> {
  public static final ProtoAdapter<m2at_fota_update_start> ADAPTER = new ProtoAdapter_m2at_fota_update_start();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INFO = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String info;

  public m2at_fota_update_start(String info) {
    this(info, ByteString.EMPTY);
  }

  public m2at_fota_update_start(String info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_fota_update_start)) return false;
    m2at_fota_update_start o = (m2at_fota_update_start) other;
    return unknownFields().equals(o.unknownFields())
        && info.equals(o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + info.hashCode();
      // The result is computed once and stored in the inherited hashCode field. Because 0 marks
      // the not-yet-computed state, a genuine hash of 0 is recomputed on every call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", info=").append(info);
    // Replacing the leading ", " with the class name turns ", info=v1" into
    // m2at_fota_update_start{info=v1}.
    return builder.replace(0, 2, "m2at_fota_update_start{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_fota_update_start, Builder> {
    public String info;

    public Builder() {
    }

    public Builder info(String info) {
      this.info = info;
      return this;
    }

    @Override
    public m2at_fota_update_start build() {
      // This is the only presence check for the REQUIRED field. A Builder without info, whether
      // filled by hand or by decode, throws here and names info as missing.
      if (info == null) {
        throw Internal.missingRequiredFields(info, "info");
      }
      return new m2at_fota_update_start(info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_fota_update_start extends ProtoAdapter<m2at_fota_update_start> {
    ProtoAdapter_m2at_fota_update_start() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_fota_update_start.class);
    }

    @Override
    public int encodedSize(m2at_fota_update_start value) {
      // For info "ab" the size is 1 tag byte + 1 length byte + 2 UTF-8 bytes = 4, plus the raw
      // length of the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_fota_update_start value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.info);
      // Writing unknown fields last preserves data from tags this class does not know when the
      // message is decoded and sent on.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_fota_update_start decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 leaves only its last value in the
      // Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and kept as an unknown
            // field instead of being discarded.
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
    public m2at_fota_update_start redact(m2at_fota_update_start value) {
      // Redaction clears unknown fields only. info is copied through because it carries no
      // redaction mark.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
