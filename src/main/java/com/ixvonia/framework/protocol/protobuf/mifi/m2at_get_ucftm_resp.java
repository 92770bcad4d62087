/*
 * Holds a reply with two required fields, ft_mode (an m2at_ucftm enum, tag 1) and result (a
 * string, tag 2), plus any unrecognised tags kept as raw bytes. Instances come from the
 * constructors or from Builder, whose build rejects a missing field. The nested adapter, published
 * as ADAPTER and handed to the superclass, sizes and writes the fields in tag order and decodes
 * them back through Builder, so every decoded instance has passed that check.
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

public final class m2at_get_ucftm_resp extends Message<m2at_get_ucftm_resp, m2at_get_ucftm_resp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_get_ucftm_resp> ADAPTER = new ProtoAdapter_m2at_get_ucftm_resp();

  /**
   * Neither default constant is used by the code here; an absent field stays null and build then
   * rejects it.
   */
  public static final m2at_ucftm DEFAULT_FT_MODE = m2at_ucftm.normal;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_ucftm#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final m2at_ucftm ft_mode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String result;

  public m2at_get_ucftm_resp(m2at_ucftm ft_mode, String result) {
    this(ft_mode, result, ByteString.EMPTY);
  }

  /**
   * Both values must be non-null: equals and hashCode dereference them, and only Builder.build
   * checks for null.
   */
  public m2at_get_ucftm_resp(m2at_ucftm ft_mode, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ft_mode = ft_mode;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ft_mode = ft_mode;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_ucftm_resp)) return false;
    m2at_get_ucftm_resp o = (m2at_get_ucftm_resp) other;
    // Unknown fields count toward equality, so equal ft_mode and result with different
    // unrecognised tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && ft_mode.equals(o.ft_mode)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value with 0 meaning not yet computed, so a hash
    // that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ft_mode.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ft_mode=").append(ft_mode);
    builder.append(", result=").append(result);
    // Each field is appended with a leading comma, and replacing the first two characters swaps
    // that leading ", " for the type name: ft_mode=normal, result=ok gives
    // m2at_get_ucftm_resp{ft_mode=normal, result=ok}.
    return builder.replace(0, 2, "m2at_get_ucftm_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_ucftm_resp, Builder> {
    public m2at_ucftm ft_mode;

    public String result;

    public Builder() {
    }

    public Builder ft_mode(m2at_ucftm ft_mode) {
      this.ft_mode = ft_mode;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_ucftm_resp build() {
      if (ft_mode == null
          || result == null) {
        // The exception names every missing field, and decode relies on this to reject input that
        // lacks tag 1 or tag 2.
        throw Internal.missingRequiredFields(ft_mode, "ft_mode",
            result, "result");
      }
      return new m2at_get_ucftm_resp(ft_mode, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_ucftm_resp extends ProtoAdapter<m2at_get_ucftm_resp> {
    ProtoAdapter_m2at_get_ucftm_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_ucftm_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_ucftm_resp value) {
      // This must agree with encode: the key and value for each tag plus the unknown bytes, so
      // result "ok" costs 1 key byte, 1 length byte and 2 data bytes, which is 4.
      return m2at_ucftm.ADAPTER.encodedSizeWithTag(1, value.ft_mode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_ucftm_resp value) throws IOException {
      m2at_ucftm.ADAPTER.encodeWithTag(writer, 1, value.ft_mode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      // Unknown fields are written after the known ones, so the re-encoded order can differ from
      // the order read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_ucftm_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.ft_mode(m2at_ucftm.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is kept as an unknown varint, but ft_mode stays unset, so
              // build throws unless a later tag 1 carries a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public m2at_get_ucftm_resp redact(m2at_get_ucftm_resp value) {
      // Only the unknown fields are dropped; ft_mode and result pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
