/*
 * Wraps a single optional string, cmd, as an immutable Wire protobuf request. ADAPTER converts it
 * to and from bytes through a Builder. Unknown tags found during decoding stay with the instance
 * and are written again after cmd. Nothing is required, so build() performs no checks, and every
 * method here handles a null cmd.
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

public final class m2at_get_qos_send extends Message<m2at_get_qos_send, m2at_get_qos_send.Builder> {
  public static final ProtoAdapter<m2at_get_qos_send> ADAPTER = new ProtoAdapter_m2at_get_qos_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_get_qos_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_qos_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_qos_send)) return false;
    m2at_get_qos_send o = (m2at_get_qos_send) other;
    // Internal.equals counts two null cmd values as equal, so two empty requests with the same
    // unknown fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0, so an empty request hashes to unknownFields().hashCode() * 37.
      // The result is cached, with 0 meaning not yet computed.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // When cmd is null the builder is empty, and replace(0, 2, ...) then simply inserts the
    // prefix, giving m2at_get_qos_send{}.
    return builder.replace(0, 2, "m2at_get_qos_send{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_qos_send extends ProtoAdapter<m2at_get_qos_send> {
    ProtoAdapter_m2at_get_qos_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_qos_send.class);
    }

    @Override
    public int encodedSize(m2at_get_qos_send value) {
      // A null cmd is left out entirely, so the size is just the unknown-field bytes, which
      // matches what encode writes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_qos_send value) throws IOException {
      if (value.cmd != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_qos_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier cmd; any other tag is kept raw as an unknown
          // field.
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
    public m2at_get_qos_send redact(m2at_get_qos_send value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_qos_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_qos_send build() {
      // If the input had no tag 1, cmd stays null here; it does not take DEFAULT_CMD.
      return new m2at_get_qos_send(cmd, super.buildUnknownFields());
    }
  }
}
