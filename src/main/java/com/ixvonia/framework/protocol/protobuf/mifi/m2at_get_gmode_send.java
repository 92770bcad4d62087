/*
 * Defines a Wire protobuf message with a single optional cmd string, together with its Builder and
 * the private adapter that moves it to and from the wire. The adapter decodes into a Builder and
 * calls build(), while newBuilder() copies cmd and the unknown fields so callers can change a
 * message and rebuild it. Because cmd carries no required label, build() accepts a null cmd, and
 * encoding then writes only the unknown fields.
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

public final class m2at_get_gmode_send extends Message<m2at_get_gmode_send, m2at_get_gmode_send.Builder> {
  public static final ProtoAdapter<m2at_get_gmode_send> ADAPTER = new ProtoAdapter_m2at_get_gmode_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_gmode_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_gmode_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_gmode_send)) return false;
    m2at_get_gmode_send o = (m2at_get_gmode_send) other;
    // cmd may be null, so it is compared with the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd counts as 0 in the hash. The result is stored in the inherited hashCode field,
      // and 0 there means the hash is recomputed on the next call.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // replace(0, 2, ...) turns the leading ", " of the first field into the class name and brace.
    // With no cmd it applies to an empty buffer and yields m2at_get_gmode_send{}.
    return builder.replace(0, 2, "m2at_get_gmode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_gmode_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_gmode_send build() {
      return new m2at_get_gmode_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_gmode_send extends ProtoAdapter<m2at_get_gmode_send> {
    ProtoAdapter_m2at_get_gmode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_gmode_send.class);
    }

    @Override
    public int encodedSize(m2at_get_gmode_send value) {
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_gmode_send value) throws IOException {
      // The known field is written first and the unknown bytes follow as read, matching the sum
      // encodedSize computes.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_gmode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded with their own wire encoding so their bytes can be written
            // back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_get_gmode_send redact(m2at_get_gmode_send value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
