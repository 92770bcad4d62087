/*
 * Protobuf message with an optional string, cmd (tag 1), and three required fields: the int32
 * values sim_sel (tag 2) and log_type (tag 3) and the string ip (tag 4). Unrecognised fields are
 * kept as bytes. The fields are declared with the required ones first, but the constructors,
 * encoder, hash and toString all handle them in tag order starting with cmd. Builder.build
 * enforces the three required fields and is reached both by callers and by decode, so decoded
 * input missing tag 2, 3 or 4 throws. Equality and hashing combine the unknown bytes with all four
 * fields, and only cmd is treated as nullable.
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

public final class m2at_logmode_send extends Message<m2at_logmode_send, m2at_logmode_send.Builder> {
  public static final ProtoAdapter<m2at_logmode_send> ADAPTER = new ProtoAdapter_m2at_logmode_send();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SIM_SEL = 0;

  public static final Integer DEFAULT_LOG_TYPE = 0;

  public static final String DEFAULT_IP = "";

  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer sim_sel;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer log_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final String ip;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  /**
   * The argument order is cmd, sim_sel, log_type, ip, which matches tags 1 to 4 rather than the
   * order in which the fields are declared.
   */
  public m2at_logmode_send(String cmd, Integer sim_sel, Integer log_type, String ip) {
    this(cmd, sim_sel, log_type, ip, ByteString.EMPTY);
  }

  public m2at_logmode_send(String cmd, Integer sim_sel, Integer log_type, String ip,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.sim_sel = sim_sel;
    this.log_type = log_type;
    this.ip = ip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.sim_sel = sim_sel;
    builder.log_type = log_type;
    builder.ip = ip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_logmode_send)) return false;
    m2at_logmode_send o = (m2at_logmode_send) other;
    // Only cmd goes through the null-aware Internal.equals. The three required fields, which
    // build() guarantees are non-null, use plain equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && sim_sel.equals(o.sim_sel)
        && log_type.equals(o.log_type)
        && ip.equals(o.ip);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in tag order with multiplier 37. A null cmd adds 0.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + sim_sel.hashCode();
      result = result * 37 + log_type.hashCode();
      result = result * 37 + ip.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null cmd, the first part appended is sim_sel, whose ", " prefix the replace removes,
    // giving, for example, m2at_logmode_send{sim_sel=1, log_type=2, ip=x}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", sim_sel=").append(sim_sel);
    builder.append(", log_type=").append(log_type);
    builder.append(", ip=").append(ip);
    return builder.replace(0, 2, "m2at_logmode_send{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_logmode_send extends ProtoAdapter<m2at_logmode_send> {
    ProtoAdapter_m2at_logmode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_logmode_send.class);
    }

    @Override
    public int encodedSize(m2at_logmode_send value) {
      // INT32 values are varints. sim_sel 1 takes 2 bytes (tag plus one byte), but a negative
      // log_type such as -1 is sign-extended to a 10-byte varint, 11 bytes with its tag. An absent
      // cmd adds nothing.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.sim_sel)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.log_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_logmode_send value) throws IOException {
      // Fields are written in ascending tag order, with unknown bytes last, and only cmd may be
      // skipped.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sim_sel);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.log_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_logmode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          // The tags can arrive in any order. Each one sets its builder field, and a repeated tag
          // keeps its last value.
          case 2: builder.sim_sel(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.log_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through build() if tag 2, 3 or 4 was absent. A missing cmd is accepted.
      return builder.build();
    }

    @Override
    public m2at_logmode_send redact(m2at_logmode_send value) {
      Builder builder = value.newBuilder();
      // None of the fields is marked for redaction, so all four values are kept and only the
      // unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_logmode_send, Builder> {
    public String cmd;

    public Integer sim_sel;

    public Integer log_type;

    public String ip;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder sim_sel(Integer sim_sel) {
      this.sim_sel = sim_sel;
      return this;
    }

    public Builder log_type(Integer log_type) {
      this.log_type = log_type;
      return this;
    }

    public Builder ip(String ip) {
      this.ip = ip;
      return this;
    }

    @Override
    public m2at_logmode_send build() {
      // Each value is passed with its name, so the exception lists every required field still
      // null, not just the first.
      if (sim_sel == null || log_type == null || ip == null) {
        throw Internal.missingRequiredFields(sim_sel, "sim_sel", log_type, "log_type", ip, "ip");
      }
      return new m2at_logmode_send(cmd, sim_sel, log_type, ip, super.buildUnknownFields());
    }
  }
}
