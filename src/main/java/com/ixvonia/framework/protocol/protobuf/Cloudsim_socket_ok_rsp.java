/*
 * Represents a protobuf message with one required unsigned 32-bit errorCode, plus any unrecognized
 * fields read off the wire. Values are made through Builder, which rejects a missing errorCode.
 * They are read and written through the shared ADAPTER: decode fills a Builder tag by tag, and
 * encode writes errorCode as tag 1 followed by the retained unknown bytes. Instances are
 * immutable, and newBuilder copies one back into a mutable Builder for edits.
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

public final class Cloudsim_socket_ok_rsp extends Message<Cloudsim_socket_ok_rsp, Cloudsim_socket_ok_rsp.Builder> {
  /**
   * One adapter is shared by every instance and handed to the Message superclass, so all
   * serialization of this type goes through it.
   */
  public static final ProtoAdapter<Cloudsim_socket_ok_rsp> ADAPTER = new ProtoAdapter_Cloudsim_socket_ok_rsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Cloudsim_socket_ok_rsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public Cloudsim_socket_ok_rsp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Cloudsim_socket_ok_rsp)) return false;
    Cloudsim_socket_ok_rsp o = (Cloudsim_socket_ok_rsp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The superclass field hashCode caches the result, with 0 meaning not yet computed, so the
    // combination below runs once per instance unless the real hash is 0.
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
    builder.append(", errorCode=").append(errorCode);
    // The text starts with ", ", and replacing those two characters gives, for errorCode 5,
    // Cloudsim_socket_ok_rsp{errorCode=5}.
    return builder.replace(0, 2, "Cloudsim_socket_ok_rsp{").append('}').toString();
  }

  private static final class ProtoAdapter_Cloudsim_socket_ok_rsp extends ProtoAdapter<Cloudsim_socket_ok_rsp> {
    ProtoAdapter_Cloudsim_socket_ok_rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, Cloudsim_socket_ok_rsp.class);
    }

    @Override
    public int encodedSize(Cloudsim_socket_ok_rsp value) {
      // The size is one tag byte plus a varint: errorCode 5 takes 1 value byte, so 2 in total,
      // while 300 needs a 2-byte varint, so 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Cloudsim_socket_ok_rsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Unknown fields are written back unchanged after errorCode, so a message passed through
      // keeps fields this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Cloudsim_socket_ok_rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites the
      // earlier one, so the last errorCode read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept as raw bytes together with its wire encoding, so that encode
            // can replay it.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 1 never appeared, so input lacking errorCode fails to decode.
      return builder.build();
    }

    @Override
    public Cloudsim_socket_ok_rsp redact(Cloudsim_socket_ok_rsp value) {
      // Only the unknown fields are dropped; errorCode is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Cloudsim_socket_ok_rsp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Cloudsim_socket_ok_rsp build() {
      // Internal.missingRequiredFields builds an exception naming errorCode, which is thrown here,
      // so a Builder never yields an instance with a null errorCode.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Cloudsim_socket_ok_rsp(errorCode, super.buildUnknownFields());
    }
  }
}
