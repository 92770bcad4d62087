/*
 * Holds one optional text field, cmd, as an immutable Wire protobuf message and converts it to and
 * from wire bytes through the shared ADAPTER. Builder collects values and build produces the
 * message. The adapter's decode fills a Builder tag by tag and ends with build, while encode and
 * encodedSize read the finished message. Tags the reader does not know are kept as unknown fields,
 * so decoding and then encoding carries them through unchanged.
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

public final class m2at_switchvsim_send extends Message<m2at_switchvsim_send, m2at_switchvsim_send.Builder> {
  public static final ProtoAdapter<m2at_switchvsim_send> ADAPTER = new ProtoAdapter_m2at_switchvsim_send();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for cmd. The constructors never apply it, so a message built without cmd keeps
   * null and leaves tag 1 out when encoded.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_switchvsim_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_switchvsim_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_switchvsim_send)) return false;
    m2at_switchvsim_send o = (m2at_switchvsim_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed. For cmd "x"
    // the result is the unknown fields' hash times 37 plus 120.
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
    // The first field appends a leading ", " that replace swaps for the type name, so cmd "ab"
    // yields m2at_switchvsim_send{cmd=ab}. With cmd null the buffer is empty, replace clamps its
    // end, and the result is m2at_switchvsim_send{}.
    return builder.replace(0, 2, "m2at_switchvsim_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_switchvsim_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_switchvsim_send build() {
      return new m2at_switchvsim_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_switchvsim_send extends ProtoAdapter<m2at_switchvsim_send> {
    ProtoAdapter_m2at_switchvsim_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_switchvsim_send.class);
    }

    @Override
    public int encodedSize(m2at_switchvsim_send value) {
      // This must match encode byte for byte. cmd "ab" costs 1 tag byte, 1 length byte and 2 data
      // bytes, 4 in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_switchvsim_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_switchvsim_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites cmd, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding and stored on the
            // builder, so build carries them into the message.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token passed here must be the one that call
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_switchvsim_send redact(m2at_switchvsim_send value) {
      // No field is marked redacted, so cmd is kept and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
