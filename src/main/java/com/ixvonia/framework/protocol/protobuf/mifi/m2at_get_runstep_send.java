/*
 * Protobuf message with one optional string, cmd (tag 1), plus its Wire Builder and ProtoAdapter.
 * Because cmd carries no required label, build() never throws. A null cmd is left out when
 * encoding, so an empty payload decodes back to an instance whose cmd is null. Unknown tags met
 * while decoding are kept and written after cmd, and redact drops them.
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

public final class m2at_get_runstep_send extends Message<m2at_get_runstep_send, m2at_get_runstep_send.Builder> {
  public static final ProtoAdapter<m2at_get_runstep_send> ADAPTER = new ProtoAdapter_m2at_get_runstep_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_runstep_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_runstep_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_runstep_send)) return false;
    m2at_get_runstep_send o = (m2at_get_runstep_send) other;
    // Internal.equals is used rather than cmd.equals because cmd may be null here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 after the unknown-field hash is multiplied by 37. The result is
      // cached in the inherited field, and a value of 0 is recomputed each call.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // With cmd null nothing is appended, and replace clamps its end to the empty length. The
    // output is then m2at_get_runstep_send{}.
    return builder.replace(0, 2, "m2at_get_runstep_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_runstep_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_runstep_send build() {
      return new m2at_get_runstep_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_runstep_send extends ProtoAdapter<m2at_get_runstep_send> {
    ProtoAdapter_m2at_get_runstep_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_runstep_send.class);
    }

    @Override
    public int encodedSize(m2at_get_runstep_send value) {
      // Must match encode byte for byte: a null cmd adds nothing, while cmd="AT" adds 4 bytes (one
      // key byte for tag 1, one length byte, two data bytes).
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_runstep_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_runstep_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value through the setter.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The unknown field is decoded with the raw adapter for its wire encoding and stored
            // so encode can write it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_get_runstep_send redact(m2at_get_runstep_send value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; cmd is carried over as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
