/*
 * Holds a protobuf message with a single optional string cmd (tag 1) and converts it to and from
 * the wire format through ADAPTER. Since no field is required, build() never rejects input, and an
 * empty payload decodes to a message whose cmd is null. Null cmd is handled everywhere it is read,
 * and undeclared tags are kept as unknown fields that count in equality and are written back on
 * encode.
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

public final class m2at_get_wifipwd_send extends Message<m2at_get_wifipwd_send, m2at_get_wifipwd_send.Builder> {
  public static final ProtoAdapter<m2at_get_wifipwd_send> ADAPTER = new ProtoAdapter_m2at_get_wifipwd_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  /**
   * Starts with no unknown fields, so it equals a built or decoded message with the same cmd and
   * no extra tags.
   */
  public m2at_get_wifipwd_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_wifipwd_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_wifipwd_send)) return false;
    m2at_get_wifipwd_send o = (m2at_get_wifipwd_send) other;
    // Internal.equals lets a null cmd on both sides compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd mixes in 0 instead of a string hash.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // With cmd null the buffer is empty; StringBuilder.replace clamps the end index to the length,
    // so the output is m2at_get_wifipwd_send{}.
    return builder.replace(0, 2, "m2at_get_wifipwd_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_wifipwd_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_wifipwd_send build() {
      // No required-field check is made, so any cmd, including null, is accepted.
      return new m2at_get_wifipwd_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_wifipwd_send extends ProtoAdapter<m2at_get_wifipwd_send> {
    ProtoAdapter_m2at_get_wifipwd_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifipwd_send.class);
    }

    @Override
    public int encodedSize(m2at_get_wifipwd_send value) {
      // cmd "get" gives 1 key + 1 length + 3 = 5 bytes; null gives 0, leaving only the
      // unknown-field bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifipwd_send value) throws IOException {
      // Leaving out a null cmd means decoding yields null again rather than an empty string.
      if (value.cmd != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifipwd_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends at the -1 that nextTag returns when the message's bytes run out; a second tag 1
      // replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept, so unknown data survives decode and
            // re-encode.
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
    public m2at_get_wifipwd_send redact(m2at_get_wifipwd_send value) {
      // Clearing the unknown fields is the only change; cmd passes through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
