/*
 * Notify_Rsp carries one required unsigned 32-bit errorCode and converts it to and from protobuf
 * bytes through the Wire runtime. Decoding fills a Builder tag by tag and ends in build(), which
 * throws when tag 1 never arrived. Encoding writes tag 1 and then replays kept unknown fields.
 * Equality and hashing cover errorCode and those unknown bytes, so two responses with the same
 * code but different extra tags are unequal.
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

public final class Notify_Rsp extends Message<Notify_Rsp, Notify_Rsp.Builder> {
  public static final ProtoAdapter<Notify_Rsp> ADAPTER = new ProtoAdapter_Notify_Rsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Notify_Rsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public Notify_Rsp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Notify_Rsp)) return false;
    Notify_Rsp o = (Notify_Rsp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-field hash is the seed, and the field is folded in as result * 37 plus its
      // hash.
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Notify_Rsp{").append('}').toString();
  }

  private static final class ProtoAdapter_Notify_Rsp extends ProtoAdapter<Notify_Rsp> {
    ProtoAdapter_Notify_Rsp() {
      // LENGTH_DELIMITED makes Wire write this message with a length prefix when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Notify_Rsp.class);
    }

    @Override
    public int encodedSize(Notify_Rsp value) {
      // UINT32 is a varint over the unsigned value: errorCode 0 costs 1 + 1 = 2 bytes and 300
      // costs 1 + 2 = 3. A negative Integer is treated as a value above 2^31 - 1 and costs 1 + 5 =
      // 6.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Notify_Rsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Notify_Rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A wire value above Integer.MAX_VALUE arrives here as a negative Integer, since UINT32
          // decodes into a Java int.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage(token) restores the reader limit saved by beginMessage, so the two calls must
      // stay paired.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Notify_Rsp redact(Notify_Rsp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps errorCode and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Notify_Rsp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Notify_Rsp build() {
      // Without this check, a decoded message lacking tag 1 would carry a null errorCode into
      // equals and hashCode.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Notify_Rsp(errorCode, super.buildUnknownFields());
    }
  }
}
