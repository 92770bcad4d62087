/*
 * Represents a request with an optional command string at tag 1 and a required integer mode at tag
 * 2, as an immutable Wire message. ADAPTER and Builder share the work. decode pushes each
 * recognised tag into a Builder and ends with build, which refuses a missing mode. encode writes
 * cmd only when it is set, then mode, then any preserved unknown-field bytes.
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
 * 设置飞行模式。
 */
public final class m2at_set_airplane_mode_send extends Message<m2at_set_airplane_mode_send, m2at_set_airplane_mode_send.Builder> {
  public static final ProtoAdapter<m2at_set_airplane_mode_send> ADAPTER = new ProtoAdapter_m2at_set_airplane_mode_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final Integer DEFAULT_MODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mode;

  public m2at_set_airplane_mode_send(String cmd, Integer mode) {
    this(cmd, mode, ByteString.EMPTY);
  }

  /**
   * Pass the unknown-field bytes from decoding to keep them on re-encode; the two-argument form
   * passes none.
   */
  public m2at_set_airplane_mode_send(String cmd, Integer mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.mode = mode;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and unknown fields into a fresh Builder, so editing one field and calling
    // build keeps everything else.
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.mode = mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_airplane_mode_send)) return false;
    m2at_set_airplane_mode_send o = (m2at_set_airplane_mode_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && mode.equals(o.mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0. The combination is (u*37 + cmd hash)*37 + mode hash, where u is
      // the unknown-field hash.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // cmd is left out entirely when null, so with only mode 0 the text is
    // m2at_set_airplane_mode_send{mode=0}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", mode=").append(mode);
    return builder.replace(0, 2, "m2at_set_airplane_mode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_airplane_mode_send, Builder> {
    public String cmd;

    public Integer mode;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public m2at_set_airplane_mode_send build() {
      // Only mode is required; build otherwise accepts a Builder with nothing else set.
      if (mode == null) {
        throw Internal.missingRequiredFields(mode, "mode");
      }
      return new m2at_set_airplane_mode_send(cmd, mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_airplane_mode_send extends ProtoAdapter<m2at_set_airplane_mode_send> {
    ProtoAdapter_m2at_set_airplane_mode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_airplane_mode_send.class);
    }

    @Override
    public int encodedSize(m2at_set_airplane_mode_send value) {
      // Must equal the bytes encode writes. INT32 values are varints, so mode 1 costs 2 bytes with
      // its key, while a negative mode is sign-extended to a 10-byte varint and costs 11.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_airplane_mode_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      // mode is written on every encode, even at its default value 0.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_airplane_mode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded with the raw adapter for its wire type and stored so it is
            // not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_set_airplane_mode_send redact(m2at_set_airplane_mode_send value) {
      // Redaction keeps cmd and mode and discards only the unknown fields; build runs again and
      // rechecks mode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
