/*
 * Wraps one optional text command in a Wire protobuf message: an immutable value, a mutable
 * Builder, and a private adapter that encodes and decodes it. Decoding fills a Builder field by
 * field and finishes with build(), while newBuilder() copies the fields and unknown fields back
 * out so a message can be edited. Tags other than 1 are kept as raw unknown fields and written
 * after cmd, so they survive a decode-encode round trip.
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

public final class m2at_get_device_mode_send extends Message<m2at_get_device_mode_send, m2at_get_device_mode_send.Builder> {
  public static final ProtoAdapter<m2at_get_device_mode_send> ADAPTER = new ProtoAdapter_m2at_get_device_mode_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_device_mode_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_device_mode_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_device_mode_send)) return false;
    m2at_get_device_mode_send o = (m2at_get_device_mode_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // Each field is written with a leading ", " that the replace swaps for the class name. With
    // cmd "x" this gives m2at_get_device_mode_send{cmd=x}. A null cmd leaves the buffer empty,
    // which gives m2at_get_device_mode_send{}.
    return builder.replace(0, 2, "m2at_get_device_mode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_device_mode_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_device_mode_send build() {
      return new m2at_get_device_mode_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_device_mode_send extends ProtoAdapter<m2at_get_device_mode_send> {
    ProtoAdapter_m2at_get_device_mode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_device_mode_send.class);
    }

    @Override
    public int encodedSize(m2at_get_device_mode_send value) {
      // A null cmd adds nothing. For cmd "abc" the size is one tag byte, one length byte and three
      // UTF-8 bytes, 5 in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_device_mode_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_device_mode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites cmd, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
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
    public m2at_get_device_mode_send redact(m2at_get_device_mode_send value) {
      // No field is marked as redacted, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
