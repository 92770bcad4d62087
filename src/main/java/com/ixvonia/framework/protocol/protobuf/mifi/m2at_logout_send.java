/*
 * Holds a logout request with one optional text field, cmd, and converts it to and from protobuf
 * bytes through the Wire library. Nothing here is required, so Builder.build() never throws. A
 * null cmd is left out of the encoded bytes, the size, equals, hashCode and toString. Decoding
 * fills a Builder tag by tag and keeps unrecognised tags as unknown fields, which encode writes
 * back after cmd.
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

public final class m2at_logout_send extends Message<m2at_logout_send, m2at_logout_send.Builder> {
  /**
   * Codec shared by all instances and handed to the superclass by each constructor.
   */
  public static final ProtoAdapter<m2at_logout_send> ADAPTER = new ProtoAdapter_m2at_logout_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_logout_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_logout_send(String cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_logout_send)) return false;
    m2at_logout_send o = (m2at_logout_send) other;
    // Internal.equals accepts nulls, so two requests with null cmd and equal unknown fields
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0, so the hash is then just the unknown-field hash times 37.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // With cmd null the builder is empty, and replace clamps its end index to the length. The
    // output is then m2at_logout_send{}; with cmd "bye" it is m2at_logout_send{cmd=bye}.
    return builder.replace(0, 2, "m2at_logout_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_logout_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_logout_send build() {
      // There is no required-field check, so a Builder with nothing set yields a request with null
      // cmd.
      return new m2at_logout_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_logout_send extends ProtoAdapter<m2at_logout_send> {
    ProtoAdapter_m2at_logout_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_logout_send.class);
    }

    @Override
    public int encodedSize(m2at_logout_send value) {
      // Must match encode, which also skips tag 1 when cmd is null. The total serves as the length
      // prefix when this message is nested inside another.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_logout_send value) throws IOException {
      // Unknown fields are always written after cmd, whatever their position in the bytes they
      // were read from.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_logout_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Cannot fail on a missing field, because build() checks nothing.
      return builder.build();
    }

    @Override
    public m2at_logout_send redact(m2at_logout_send value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields and keeps cmd.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
