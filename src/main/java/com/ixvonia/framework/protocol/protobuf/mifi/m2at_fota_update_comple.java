/*
 * Holds one required text field, info, in an immutable Wire protobuf message. A Builder assembles
 * the message, and a nested adapter writes and reads info as field 1. Decoding feeds every tag
 * into a Builder and finishes with build(), so input without field 1 is rejected there. Other tags
 * are kept as unknown fields and written back after info.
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

public final class m2at_fota_update_comple extends Message<m2at_fota_update_comple, m2at_fota_update_comple.Builder> {
  public static final ProtoAdapter<m2at_fota_update_comple> ADAPTER = new ProtoAdapter_m2at_fota_update_comple();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INFO = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String info;

  public m2at_fota_update_comple(String info) {
    this(info, ByteString.EMPTY);
  }

  public m2at_fota_update_comple(String info, ByteString unknownFields) {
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
    if (!(other instanceof m2at_fota_update_comple)) return false;
    m2at_fota_update_comple o = (m2at_fota_update_comple) other;
    return unknownFields().equals(o.unknownFields())
        && info.equals(o.info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", info=").append(info);
    // The text starts with ", info=", and replacing those first two characters with the class name
    // gives m2at_fota_update_comple{info=abc} for info "abc".
    return builder.replace(0, 2, "m2at_fota_update_comple{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_fota_update_comple, Builder> {
    public String info;

    public Builder() {
    }

    public Builder info(String info) {
      this.info = info;
      return this;
    }

    @Override
    public m2at_fota_update_comple build() {
      // Field 1 is marked REQUIRED, so a Builder that never received info throws here. decode ends
      // in this call, so it inherits the same check.
      if (info == null) {
        throw Internal.missingRequiredFields(info, "info");
      }
      return new m2at_fota_update_comple(info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_fota_update_comple extends ProtoAdapter<m2at_fota_update_comple> {
    ProtoAdapter_m2at_fota_update_comple() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_fota_update_comple.class);
    }

    @Override
    public int encodedSize(m2at_fota_update_comple value) {
      // A string costs a tag byte, a length varint and its UTF-8 bytes. For info "abc" that is 1 +
      // 1 + 3 = 5 bytes, plus the raw size of any unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_fota_update_comple value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.info);
      // Unknown fields are appended after the known field, so bytes from unrecognised tags survive
      // a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_fota_update_comple decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If tag 1 appears twice, the
      // later value overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Uses the token from beginMessage to close this message's scope in the reader before the
      // result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_fota_update_comple redact(m2at_fota_update_comple value) {
      // Only unknown fields are dropped. info is not marked as redacted, so it is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
