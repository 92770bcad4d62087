/*
 * Wire protobuf message with an optional string cmd under tag 1, a required m2at_ucftm ft_mode
 * under tag 2, and retained unknown fields. ADAPTER writes cmd only when it is non-null and always
 * writes ft_mode. On decode it gathers tags into a Builder whose build() rejects a missing
 * ft_mode. An ft_mode number that the enum adapter cannot map is kept as an unknown varint instead
 * of failing on the spot. newBuilder copies fields and unknown bytes, and redact reuses it to drop
 * the unknown bytes.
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

public final class m2at_set_ucftm_send extends Message<m2at_set_ucftm_send, m2at_set_ucftm_send.Builder> {
  public static final ProtoAdapter<m2at_set_ucftm_send> ADAPTER = new ProtoAdapter_m2at_set_ucftm_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  /**
   * build() never applies this constant; leaving ft_mode null makes build() throw.
   */
  public static final m2at_ucftm DEFAULT_FT_MODE = m2at_ucftm.normal;

  /**
   * Optional field: null means absent, and it is then left out of encoding, hashing and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  /**
   * Required: build() refuses a null value, so every built instance has ft_mode set.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_ucftm#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final m2at_ucftm ft_mode;

  public m2at_set_ucftm_send(String cmd, m2at_ucftm ft_mode) {
    this(cmd, ft_mode, ByteString.EMPTY);
  }

  public m2at_set_ucftm_send(String cmd, m2at_ucftm ft_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.ft_mode = ft_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.ft_mode = ft_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_ucftm_send)) return false;
    m2at_set_ucftm_send o = (m2at_set_ucftm_send) other;
    // Internal.equals treats two null cmd values as equal. ft_mode is compared directly because
    // build() guarantees it is non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && ft_mode.equals(o.ft_mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 before the multiply by 37 for ft_mode.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + ft_mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With cmd null the text starts at ", ft_mode=", so the two-character replace still lines up
    // and gives m2at_set_ucftm_send{ft_mode=...}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", ft_mode=").append(ft_mode);
    return builder.replace(0, 2, "m2at_set_ucftm_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_ucftm_send, Builder> {
    public String cmd;

    public m2at_ucftm ft_mode;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder ft_mode(m2at_ucftm ft_mode) {
      this.ft_mode = ft_mode;
      return this;
    }

    @Override
    public m2at_set_ucftm_send build() {
      // Only ft_mode is checked; cmd may stay null.
      if (ft_mode == null) {
        throw Internal.missingRequiredFields(ft_mode, "ft_mode");
      }
      return new m2at_set_ucftm_send(cmd, ft_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_ucftm_send extends ProtoAdapter<m2at_set_ucftm_send> {
    ProtoAdapter_m2at_set_ucftm_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_ucftm_send.class);
    }

    @Override
    public int encodedSize(m2at_set_ucftm_send value) {
      // The sum must match what encode writes: cmd only when present, the tagged enum, then the
      // raw unknown bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + m2at_ucftm.ADAPTER.encodedSizeWithTag(2, value.ft_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_ucftm_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      m2at_ucftm.ADAPTER.encodeWithTag(writer, 2, value.ft_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_ucftm_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last cmd read wins.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // The enum adapter throws for numbers with no constant. The catch keeps the raw number
            // under tag 2 as an unknown varint, so re-encoding preserves it.
            try {
              builder.ft_mode(m2at_ucftm.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by its wire type and kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws unless some tag 2 carried a mapped enum value, including when the only tag 2 held
      // an unmapped number.
      return builder.build();
    }

    @Override
    public m2at_set_ucftm_send redact(m2at_set_ucftm_send value) {
      Builder builder = value.newBuilder();
      // Strips unknown fields, which also discards an unmapped ft_mode number kept there, while
      // cmd and ft_mode stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
