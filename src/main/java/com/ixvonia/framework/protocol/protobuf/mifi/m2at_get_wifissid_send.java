/*
 * Protobuf message with a single optional string, cmd, under tag 1, plus unknown fields kept as
 * raw bytes. cmd may be null throughout. Encoding skips it, equality and hashing treat null
 * explicitly, and Builder.build never throws, so decoding empty input gives an instance with a
 * null cmd. The nested adapter decodes tag by tag into a Builder, and the same Builder also backs
 * newBuilder and redact.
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

public final class m2at_get_wifissid_send extends Message<m2at_get_wifissid_send, m2at_get_wifissid_send.Builder> {
  public static final ProtoAdapter<m2at_get_wifissid_send> ADAPTER = new ProtoAdapter_m2at_get_wifissid_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_get_wifissid_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_wifissid_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_wifissid_send)) return false;
    m2at_get_wifissid_send o = (m2at_get_wifissid_send) other;
    // Internal.equals accepts nulls on either side. Two messages that both lack cmd are therefore
    // equal when their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 to the running product, so an absent cmd and a cmd whose hash is
      // 0 produce the same value.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When cmd is null the builder stays empty. replace clamps its end index to the length, giving
    // m2at_get_wifissid_send{}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    return builder.replace(0, 2, "m2at_get_wifissid_send{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_wifissid_send extends ProtoAdapter<m2at_get_wifissid_send> {
    ProtoAdapter_m2at_get_wifissid_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifissid_send.class);
    }

    @Override
    public int encodedSize(m2at_get_wifissid_send value) {
      // An absent cmd costs nothing on the wire. An instance with neither cmd nor unknown fields
      // encodes to zero bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifissid_send value) throws IOException {
      // cmd is written only when present. Unknown bytes always follow it, even when cmd is
      // skipped.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifissid_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode replaces the earlier value, so the last
          // one is kept.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() has no required-field check, so input containing no tags at all still decodes
      // successfully.
      return builder.build();
    }

    @Override
    public m2at_get_wifissid_send redact(m2at_get_wifissid_send value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_wifissid_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_wifissid_send build() {
      // No fields are checked, so every combination, including a null cmd, builds.
      return new m2at_get_wifissid_send(cmd, super.buildUnknownFields());
    }
  }
}
