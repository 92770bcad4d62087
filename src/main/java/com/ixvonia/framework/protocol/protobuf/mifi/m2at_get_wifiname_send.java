/*
 * Holds a protobuf message with an optional string cmd (tag 1) and a required int32 cli_index (tag
 * 2), and converts it to and from the wire format through ADAPTER. Decoding collects the tags into
 * a Builder and calls build(), which rejects a payload without cli_index but accepts one without
 * cmd, leaving cmd null. Every null check on cmd, in equals, hashCode, toString, sizing and
 * encoding, follows from that optional field, while cli_index is used directly. Undeclared tags
 * survive as unknown fields, take part in equality, and are appended after the known fields when
 * encoding.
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

public final class m2at_get_wifiname_send extends Message<m2at_get_wifiname_send, m2at_get_wifiname_send.Builder> {
  public static final ProtoAdapter<m2at_get_wifiname_send> ADAPTER = new ProtoAdapter_m2at_get_wifiname_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final Integer DEFAULT_CLI_INDEX = 0;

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
  public final Integer cli_index;

  public m2at_get_wifiname_send(String cmd, Integer cli_index) {
    this(cmd, cli_index, ByteString.EMPTY);
  }

  public m2at_get_wifiname_send(String cmd, Integer cli_index, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.cli_index = cli_index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.cli_index = cli_index;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_wifiname_send)) return false;
    m2at_get_wifiname_send o = (m2at_get_wifiname_send) other;
    // Internal.equals treats two null cmd values as equal, whereas cli_index is compared with
    // equals directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && cli_index.equals(o.cli_index);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0, so null and a cmd whose string hash is 0 mix into the same
      // value.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + cli_index.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null cmd is left out of the text entirely: cmd null and cli_index 3 print
    // m2at_get_wifiname_send{cli_index=3}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", cli_index=").append(cli_index);
    return builder.replace(0, 2, "m2at_get_wifiname_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_wifiname_send, Builder> {
    public String cmd;

    public Integer cli_index;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder cli_index(Integer cli_index) {
      this.cli_index = cli_index;
      return this;
    }

    @Override
    public m2at_get_wifiname_send build() {
      // Only cli_index is checked; cmd may stay null.
      if (cli_index == null) {
        throw Internal.missingRequiredFields(cli_index, "cli_index");
      }
      return new m2at_get_wifiname_send(cmd, cli_index, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_wifiname_send extends ProtoAdapter<m2at_get_wifiname_send> {
    ProtoAdapter_m2at_get_wifiname_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiname_send.class);
    }

    @Override
    public int encodedSize(m2at_get_wifiname_send value) {
      // A null cmd adds no bytes, and cli_index always does: cli_index 3 gives 1 key + 1 varint =
      // 2 bytes, while a negative int32 takes the 10-byte varint protobuf uses for negatives,
      // giving 11.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.cli_index)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifiname_send value) throws IOException {
      // Skipping a null cmd keeps tag 1 off the wire, so decoding restores null; an empty string
      // is written as key plus zero length and decodes back to "".
      if (value.cmd != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      }
      // cli_index is written even when it is 0, as a required field must be present on the wire.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cli_index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifiname_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message; repeated tags overwrite
      // the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cli_index(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read by their peeked wire type and stored, so fields from a newer
            // sender pass through unchanged.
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
    public m2at_get_wifiname_send redact(m2at_get_wifiname_send value) {
      // Drops the unknown fields and rebuilds; cmd and cli_index are kept, so the required check
      // in build() still passes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
