/*
 * Holds one optional text field, cmd, as an immutable protobuf message and converts it to and from
 * wire bytes through the shared ADAPTER. Instances come from the constructors or from a Builder,
 * which is filled by hand or by decode, and newBuilder copies an instance back into a Builder for
 * edits. Tags the adapter does not recognise are kept as unknown fields, so they survive a decode
 * and re-encode round trip; redact is the only step that drops them.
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

public final class m2at_get_operator_send extends Message<m2at_get_operator_send, m2at_get_operator_send.Builder> {
  /**
   * The single adapter instance, handed to the superclass constructor; all sizing, encoding and
   * decoding of this type goes through it.
   */
  public static final ProtoAdapter<m2at_get_operator_send> ADAPTER = new ProtoAdapter_m2at_get_operator_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_operator_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_operator_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_operator_send)) return false;
    m2at_get_operator_send o = (m2at_get_operator_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // hashCode is a superclass field that stays 0 until first computed, so a hash that happens to
    // equal 0 is recomputed on every call.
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
    // Replaces the leading ", " of the first part with the type name; with cmd null the builder is
    // empty, replace clamps its end to length 0, and the output is m2at_get_operator_send{}.
    return builder.replace(0, 2, "m2at_get_operator_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_operator_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_operator_send build() {
      return new m2at_get_operator_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_operator_send extends ProtoAdapter<m2at_get_operator_send> {
    ProtoAdapter_m2at_get_operator_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_operator_send.class);
    }

    @Override
    public int encodedSize(m2at_get_operator_send value) {
      // Must agree with encode byte for byte, so both skip a null cmd; for cmd "AT" this is 1 key
      // byte, 1 length byte and 2 data bytes, 4 in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_operator_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_operator_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so encode
            // writes it back after cmd.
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
    public m2at_get_operator_send redact(m2at_get_operator_send value) {
      // Keeps cmd as it is and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
