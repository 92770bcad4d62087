/*
 * Wraps one optional string, cmd, in an immutable Wire protobuf message that the existing comment
 * calls a command. Unlike the required-field messages, nothing enforces that cmd is present:
 * build() accepts null. equals, hashCode, toString, encodedSize and encode each handle a null cmd
 * by skipping it or counting it as zero. Decoding still goes through a Builder and keeps
 * unrecognised tags as unknown fields.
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
 * 命令
 */
public final class m2at_get_account_send extends Message<m2at_get_account_send, m2at_get_account_send.Builder> {
  public static final ProtoAdapter<m2at_get_account_send> ADAPTER = new ProtoAdapter_m2at_get_account_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_get_account_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_account_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_account_send)) return false;
    m2at_get_account_send o = (m2at_get_account_send) other;
    // Internal.equals treats two null cmd values as equal, so two messages without cmd and with
    // the same unknown fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0 to the hash instead of calling hashCode on it.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With cmd null nothing is appended, and replace on the empty buffer clamps its end, giving
    // m2at_get_account_send{}. With cmd "x" the output is m2at_get_account_send{cmd=x}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    return builder.replace(0, 2, "m2at_get_account_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_account_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_account_send build() {
      // There is no null check because cmd is optional. A Builder with nothing set builds a
      // message that encodes to just its unknown fields.
      return new m2at_get_account_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_account_send extends ProtoAdapter<m2at_get_account_send> {
    ProtoAdapter_m2at_get_account_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_account_send.class);
    }

    @Override
    public int encodedSize(m2at_get_account_send value) {
      // An absent cmd adds no bytes. cmd "ab" adds 1 tag byte + 1 length byte + 2 = 4 bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_account_send value) throws IOException {
      // Field 1 is written only when it is set, so a null cmd comes back from decode as null and
      // not as the empty DEFAULT_CMD.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_account_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public m2at_get_account_send redact(m2at_get_account_send value) {
      // Only unknown fields are cleared, and cmd passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
