/*
 * Holds the request for an airplane-mode read as a protobuf message with one optional string, cmd,
 * under tag 1. Nothing is required here: build accepts a null cmd. ADAPTER leaves the field off
 * the wire when it is null, so such a message encodes to zero bytes plus any unknown fields.
 * Decoding fills a Builder tag by tag and builds it, keeping tags it does not recognise.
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

/**
 * 读飞行模式
 */
public final class m2at_get_airplane_mode_send extends Message<m2at_get_airplane_mode_send, m2at_get_airplane_mode_send.Builder> {
  public static final ProtoAdapter<m2at_get_airplane_mode_send> ADAPTER = new ProtoAdapter_m2at_get_airplane_mode_send();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_CMD is not substituted for null anywhere in this class; a missing cmd stays null
   * through build, equals and encode.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_airplane_mode_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_airplane_mode_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_airplane_mode_send)) return false;
    m2at_get_airplane_mode_send o = (m2at_get_airplane_mode_send) other;
    // Internal.equals treats two null cmd values as equal, so two empty requests with the same
    // unknown fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 to the hash; the total is cached like any other.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // With cmd null the buffer is empty, and replace clamps its end to the length, giving
    // m2at_get_airplane_mode_send{}.
    return builder.replace(0, 2, "m2at_get_airplane_mode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_airplane_mode_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_airplane_mode_send build() {
      // There is no required-field check, so build succeeds for any combination of values.
      return new m2at_get_airplane_mode_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_airplane_mode_send extends ProtoAdapter<m2at_get_airplane_mode_send> {
    ProtoAdapter_m2at_get_airplane_mode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_airplane_mode_send.class);
    }

    @Override
    public int encodedSize(m2at_get_airplane_mode_send value) {
      // A null cmd adds nothing; cmd "AT" adds 1 key byte, 1 length byte and 2 bytes, for 4.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_airplane_mode_send value) throws IOException {
      // Skipping the null field here matches encodedSize, keeping the computed size and the bytes
      // written in agreement.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_airplane_mode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with their raw encoding and kept on the Builder, so
            // they are written back out on encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, using the token saved at the start.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_get_airplane_mode_send redact(m2at_get_airplane_mode_send value) {
      // Redaction removes only unknown fields; cmd is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
