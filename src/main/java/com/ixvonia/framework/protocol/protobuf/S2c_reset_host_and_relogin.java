/*
 * Carries a single optional unsigned 32-bit number, param, and converts it to and from protobuf
 * bytes through the nested adapter. A null param is left out of the encoding entirely. Decoding
 * input that has no tag 1 gives a null param, not DEFAULT_PARAM. A copy is changed through
 * newBuilder() and Builder.build(). build() has no required field to check, so it never throws for
 * missing data.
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

public final class S2c_reset_host_and_relogin extends Message<S2c_reset_host_and_relogin, S2c_reset_host_and_relogin.Builder> {
  public static final ProtoAdapter<S2c_reset_host_and_relogin> ADAPTER = new ProtoAdapter_S2c_reset_host_and_relogin();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PARAM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer param;

  public S2c_reset_host_and_relogin(Integer param) {
    this(param, ByteString.EMPTY);
  }

  public S2c_reset_host_and_relogin(Integer param, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.param = param;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.param = param;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_reset_host_and_relogin)) return false;
    S2c_reset_host_and_relogin o = (S2c_reset_host_and_relogin) other;
    // Internal.equals treats two null params as equal, so messages that both lack param still
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(param, o.param);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null param adds 0, which matches the null-safe comparison in equals().
      result = result * 37 + (param != null ? param.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (param != null) builder.append(", param=").append(param);
    // With param 5 this gives "S2c_reset_host_and_relogin{param=5}". With a null param nothing is
    // appended, and the result is "S2c_reset_host_and_relogin{}".
    return builder.replace(0, 2, "S2c_reset_host_and_relogin{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_reset_host_and_relogin extends ProtoAdapter<S2c_reset_host_and_relogin> {
    ProtoAdapter_S2c_reset_host_and_relogin() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_reset_host_and_relogin.class);
    }

    @Override
    public int encodedSize(S2c_reset_host_and_relogin value) {
      // UINT32 writes a varint. For param 300 that is one tag byte plus the two bytes 0xAC 0x02,
      // so 3 in total. Values from 0 to 127 take 2 bytes.
      return (value.param != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.param) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_reset_host_and_relogin value) throws IOException {
      // This skips a null param, just as encodedSize() does, so the size and the bytes written
      // always agree.
      if (value.param != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.param);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_reset_host_and_relogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites param, so the last one
          // wins.
          case 1: builder.param(ProtoAdapter.UINT32.decode(reader)); break;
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
    public S2c_reset_host_and_relogin redact(S2c_reset_host_and_relogin value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. param is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_reset_host_and_relogin, Builder> {
    public Integer param;

    public Builder() {
    }

    public Builder param(Integer param) {
      this.param = param;
      return this;
    }

    @Override
    public S2c_reset_host_and_relogin build() {
      return new S2c_reset_host_and_relogin(param, super.buildUnknownFields());
    }
  }
}
