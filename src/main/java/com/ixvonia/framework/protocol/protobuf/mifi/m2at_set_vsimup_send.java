/*
 * Wire protobuf message with an optional string cmd under tag 1, a required int32 up_enable under
 * tag 2, and retained unknown fields. ADAPTER writes cmd only when it is non-null, always writes
 * up_enable, and appends unknown bytes last. Decode fills a Builder whose build() throws if
 * up_enable was never read. newBuilder copies all state back into a Builder, and redact goes
 * through it to clear the unknown bytes.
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

public final class m2at_set_vsimup_send extends Message<m2at_set_vsimup_send, m2at_set_vsimup_send.Builder> {
  public static final ProtoAdapter<m2at_set_vsimup_send> ADAPTER = new ProtoAdapter_m2at_set_vsimup_send();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this value; cmd simply stays null when unset.
   */
  public static final String DEFAULT_CMD = "";

  /**
   * build() never applies this default; an unset up_enable makes build() throw rather than use 0.
   */
  public static final Integer DEFAULT_UP_ENABLE = 0;

  /**
   * Optional: null means absent and is skipped by encode, encodedSize, hashCode and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  /**
   * Key byte 0x10 then a varint, so up_enable 1 encodes as 0x10 0x01. Under protobuf int32 rules,
   * a negative value takes ten varint bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer up_enable;

  public m2at_set_vsimup_send(String cmd, Integer up_enable) {
    this(cmd, up_enable, ByteString.EMPTY);
  }

  public m2at_set_vsimup_send(String cmd, Integer up_enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.up_enable = up_enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.up_enable = up_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_vsimup_send)) return false;
    m2at_set_vsimup_send o = (m2at_set_vsimup_send) other;
    // Internal.equals lets two null cmd values match. up_enable is non-null after build() and
    // compares by boxed value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && up_enable.equals(o.up_enable);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0 before up_enable is folded in with the multiply by 37.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + up_enable.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When cmd is null, ", up_enable=" comes first, so the two-character replace still gives
    // m2at_set_vsimup_send{up_enable=1}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", up_enable=").append(up_enable);
    return builder.replace(0, 2, "m2at_set_vsimup_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_vsimup_send, Builder> {
    public String cmd;

    /**
     * Boxed so that null can mark up_enable as not yet set, which build() checks.
     */
    public Integer up_enable;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder up_enable(Integer up_enable) {
      this.up_enable = up_enable;
      return this;
    }

    @Override
    public m2at_set_vsimup_send build() {
      // Only up_enable is enforced; a null cmd is allowed.
      if (up_enable == null) {
        throw Internal.missingRequiredFields(up_enable, "up_enable");
      }
      return new m2at_set_vsimup_send(cmd, up_enable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_vsimup_send extends ProtoAdapter<m2at_set_vsimup_send> {
    ProtoAdapter_m2at_set_vsimup_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_vsimup_send.class);
    }

    @Override
    public int encodedSize(m2at_set_vsimup_send value) {
      // Must equal the byte count encode writes: cmd only if non-null, the tagged int32, then the
      // unknown bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.up_enable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_vsimup_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.up_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_vsimup_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value, so the last one read wins.
          case 2: builder.up_enable(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept rather than lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when no tag 2 was present, since up_enable is still null.
      return builder.build();
    }

    @Override
    public m2at_set_vsimup_send redact(m2at_set_vsimup_send value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Redaction clears only unknown fields; cmd and up_enable stay as they were.
      return builder.build();
    }
  }
}
