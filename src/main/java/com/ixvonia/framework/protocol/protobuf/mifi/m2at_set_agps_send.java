/*
 * Represents a message with an optional command string at tag 1 and a required integer AGPS flag
 * at tag 2, as an immutable Wire message. Builder collects the values, and its build rejects a
 * missing flag. ADAPTER encodes the set fields in tag order, followed by any preserved
 * unknown-field bytes. It decodes back through the same Builder, so decoded input faces the same
 * check, and newBuilder copies an instance back into a Builder for edits.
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
 * 客户端发送AGPS状态
 */
public final class m2at_set_agps_send extends Message<m2at_set_agps_send, m2at_set_agps_send.Builder> {
  public static final ProtoAdapter<m2at_set_agps_send> ADAPTER = new ProtoAdapter_m2at_set_agps_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final Integer DEFAULT_AGPS_ENABLE = 0;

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
  public final Integer agps_enable;

  public m2at_set_agps_send(String cmd, Integer agps_enable) {
    this(cmd, agps_enable, ByteString.EMPTY);
  }

  public m2at_set_agps_send(String cmd, Integer agps_enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.agps_enable = agps_enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.agps_enable = agps_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_agps_send)) return false;
    m2at_set_agps_send o = (m2at_set_agps_send) other;
    // cmd may be null, so it is compared through Internal.equals; agps_enable is compared with
    // equals directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && agps_enable.equals(o.agps_enable);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass hashCode field, where zero means not yet computed, so a
    // message whose hash is exactly zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + agps_enable.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", agps_enable=").append(agps_enable);
    // Every part starts with ", " and agps_enable is always present, so the first two characters
    // can become the prefix: cmd "AT" and flag 1 give m2at_set_agps_send{cmd=AT, agps_enable=1}.
    return builder.replace(0, 2, "m2at_set_agps_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_agps_send, Builder> {
    public String cmd;

    public Integer agps_enable;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder agps_enable(Integer agps_enable) {
      this.agps_enable = agps_enable;
      return this;
    }

    @Override
    public m2at_set_agps_send build() {
      // Only the flag is checked; a null cmd is allowed and is left out on encode.
      if (agps_enable == null) {
        throw Internal.missingRequiredFields(agps_enable, "agps_enable");
      }
      return new m2at_set_agps_send(cmd, agps_enable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_agps_send extends ProtoAdapter<m2at_set_agps_send> {
    ProtoAdapter_m2at_set_agps_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_agps_send.class);
    }

    @Override
    public int encodedSize(m2at_set_agps_send value) {
      // Must match the bytes encode writes. For example, cmd "AT" takes 1 key byte, 1 length byte
      // and 2 data bytes, and agps_enable 1 takes a key byte and a varint byte, so the total is 6
      // plus the unknown-field bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.agps_enable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_agps_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.agps_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_agps_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.agps_enable(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unmapped tags are read with the raw adapter for their wire type and kept, so
            // re-encoding reproduces them.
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
    public m2at_set_agps_send redact(m2at_set_agps_send value) {
      // No field is marked redacted, so redaction only drops unknown fields, and build rechecks
      // the required flag.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
