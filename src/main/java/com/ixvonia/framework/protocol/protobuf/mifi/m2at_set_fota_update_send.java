/*
 * Immutable protobuf message built on the Wire library, holding one optional string at tag 1 and
 * any unrecognized fields as raw bytes. It has no required field, so Builder.build performs no
 * check. Decoding an empty payload yields a message whose string is null. Each member null-checks
 * the string before use, and encode omits tag 1 when it is null.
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
 * Description:远程触发fota升级
 */
public final class m2at_set_fota_update_send extends Message<m2at_set_fota_update_send, m2at_set_fota_update_send.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_set_fota_update_send> ADAPTER = new ProtoAdapter_m2at_set_fota_update_send();

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_set_fota_update_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_set_fota_update_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_fota_update_send)) return false;
    m2at_set_fota_update_send o = (m2at_set_fota_update_send) other;
    // Internal.equals makes two messages with null cmd and equal unknown bytes compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0, so the hash is then the unknown-field hash times 37.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // When cmd is null the builder is empty and replace clamps its end to length 0, so the result
    // is m2at_set_fota_update_send{}.
    return builder.replace(0, 2, "m2at_set_fota_update_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_fota_update_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_set_fota_update_send build() {
      // No field is required, so nothing is validated before construction.
      return new m2at_set_fota_update_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_fota_update_send extends ProtoAdapter<m2at_set_fota_update_send> {
    ProtoAdapter_m2at_set_fota_update_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_fota_update_send.class);
    }

    @Override
    public int encodedSize(m2at_set_fota_update_send value) {
      // With cmd null and no unknown fields the size is 0, matching an empty encoding.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_fota_update_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_fota_update_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 leaves the last value; an absent tag 1 leaves cmd null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read raw by wire type and kept for re-encoding.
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
    public m2at_set_fota_update_send redact(m2at_set_fota_update_send value) {
      // Redaction keeps cmd and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
