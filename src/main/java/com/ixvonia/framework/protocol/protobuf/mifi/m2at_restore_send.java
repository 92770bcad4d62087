/*
 * Defines an immutable Wire protobuf message with one optional string, cmd, at tag 1, plus any
 * unknown fields kept from decoding. Instances come from the constructors or the Builder, and
 * newBuilder copies a message back into a Builder for edits. The nested adapter in ADAPTER is
 * handed to the superclass and computes size, writes, reads and redacts these messages. Unknown
 * tags are carried through, so a decode followed by an encode writes them back.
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

public final class m2at_restore_send extends Message<m2at_restore_send, m2at_restore_send.Builder> {
  public static final ProtoAdapter<m2at_restore_send> ADAPTER = new ProtoAdapter_m2at_restore_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_restore_send(String cmd) {
    // With no unknown fields given, the message starts with the empty ByteString.
    this(cmd, ByteString.EMPTY);
  }

  public m2at_restore_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_restore_send)) return false;
    m2at_restore_send o = (m2at_restore_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that happens to be zero is recomputed on each call.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // pair for the class prefix. With cmd null the builder is empty, replace clamps its end to
    // length 0, and the result is m2at_restore_send{}.
    return builder.replace(0, 2, "m2at_restore_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_restore_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_restore_send build() {
      return new m2at_restore_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_restore_send extends ProtoAdapter<m2at_restore_send> {
    ProtoAdapter_m2at_restore_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_restore_send.class);
    }

    @Override
    public int encodedSize(m2at_restore_send value) {
      // A null cmd adds nothing. For cmd "abc" the field costs one key byte, one length byte and
      // three data bytes, 5 in all, plus the unknown-field bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_restore_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_restore_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop. A repeated tag 1
      // overwrites the earlier value, so the last cmd wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read with the raw adapter for their wire type and stored on
            // the builder, so encode writes them out again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_restore_send redact(m2at_restore_send value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields and keeps cmd.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
