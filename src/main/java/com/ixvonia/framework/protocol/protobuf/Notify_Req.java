/*
 * Notify_Req carries one required string, language, and converts it to and from protobuf bytes
 * through the Wire runtime. Its nested adapter decodes fields into a Builder whose build() rejects
 * a missing language. It encodes field 1 and then any unknown fields kept from an earlier decode.
 * newBuilder() copies both back into a Builder, so decoding, editing and rebuilding keeps
 * unrecognised tags.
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

public final class Notify_Req extends Message<Notify_Req, Notify_Req.Builder> {
  public static final ProtoAdapter<Notify_Req> ADAPTER = new ProtoAdapter_Notify_Req();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LANGUAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String language;

  public Notify_Req(String language) {
    this(language, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not know, and encode writes them
   * back after field 1.
   */
  public Notify_Req(String language, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.language = language;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.language = language;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Notify_Req)) return false;
    Notify_Req o = (Notify_Req) other;
    return unknownFields().equals(o.unknownFields())
        && language.equals(o.language);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a result that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + language.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", language=").append(language);
    // Swapping the leading ", " for the class name prints language "en" as
    // Notify_Req{language=en}.
    return builder.replace(0, 2, "Notify_Req{").append('}').toString();
  }

  private static final class ProtoAdapter_Notify_Req extends ProtoAdapter<Notify_Req> {
    ProtoAdapter_Notify_Req() {
      super(FieldEncoding.LENGTH_DELIMITED, Notify_Req.class);
    }

    @Override
    public int encodedSize(Notify_Req value) {
      // A string field costs a tag byte, a length varint and its UTF-8 bytes, so "en" gives 1 + 1
      // + 2 = 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.language)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Notify_Req value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.language);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Notify_Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds reading to this message, and nextTag returns -1 at its end; a repeated
      // tag 1 overwrites, so the last value wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read raw with its wire type and stored so it can be encoded again.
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
    public Notify_Req redact(Notify_Req value) {
      // Redaction keeps language and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Notify_Req, Builder> {
    public String language;

    public Builder() {
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    @Override
    public Notify_Req build() {
      if (language == null) {
        throw Internal.missingRequiredFields(language, "language");
      }
      return new Notify_Req(language, super.buildUnknownFields());
    }
  }
}
