/*
 * Immutable protobuf message built on the Wire library, holding an optional string at tag 1 and a
 * required int32 at tag 2, plus unrecognized fields as raw bytes. The optional string may be null
 * throughout: equals, hashCode, toString, the size count and encode each check it before use. The
 * required integer is used without such checks. Builder.build is the point that rejects a missing
 * integer. Because decoding also ends in build, a payload without tag 2 throws while one without
 * tag 1 decodes with a null string.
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
 * Description:远程设置设备的模式
 */
public final class m2at_set_device_mode_send extends Message<m2at_set_device_mode_send, m2at_set_device_mode_send.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_set_device_mode_send> ADAPTER = new ProtoAdapter_m2at_set_device_mode_send();

  public static final String DEFAULT_CMD = "";

  public static final Integer DEFAULT_MODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  /**
   * 设置模式
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer mode;

  public m2at_set_device_mode_send(String cmd, Integer mode) {
    this(cmd, mode, ByteString.EMPTY);
  }

  public m2at_set_device_mode_send(String cmd, Integer mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.mode = mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.mode = mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_device_mode_send)) return false;
    m2at_set_device_mode_send o = (m2at_set_device_mode_send) other;
    // Internal.equals treats two null cmd values as equal; mode is compared directly because a
    // built message is expected to carry it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && mode.equals(o.mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 before the multiply by 37 and the addition of mode's hash.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With cmd null the text starts at ", mode=", so the prefix swap still works, giving e.g.
    // m2at_set_device_mode_send{mode=2}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", mode=").append(mode);
    return builder.replace(0, 2, "m2at_set_device_mode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_device_mode_send, Builder> {
    public String cmd;

    public Integer mode;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    /**
     * 设置模式
     */
    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public m2at_set_device_mode_send build() {
      // Only mode is required; cmd may stay null and is then left out when encoding.
      if (mode == null) {
        throw Internal.missingRequiredFields(mode, "mode");
      }
      return new m2at_set_device_mode_send(cmd, mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_device_mode_send extends ProtoAdapter<m2at_set_device_mode_send> {
    ProtoAdapter_m2at_set_device_mode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_device_mode_send.class);
    }

    @Override
    public int encodedSize(m2at_set_device_mode_send value) {
      // A null cmd adds no bytes; mode is an int32 varint, so under the protobuf encoding a
      // negative mode costs ten bytes plus its one-byte key.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_device_mode_send value) throws IOException {
      // Skipping tag 1 for a null cmd keeps it absent on the wire, so decoding yields null again
      // rather than an empty string.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_device_mode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          // The last tag 2 seen wins; if none appears, mode stays null and build throws.
          case 2: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are kept raw by wire type so they survive a decode-then-encode round
            // trip.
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
    public m2at_set_device_mode_send redact(m2at_set_device_mode_send value) {
      // Redaction keeps cmd and mode and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
