/*
 * Carries a roaming status and a result string as an immutable Wire protobuf reply, and both
 * fields are required. ADAPTER.decode fills a Builder tag by tag, and build() rejects input that
 * lacks either field, so the other methods use both fields without null checks. The status is an
 * m2at_roam_type enum, written as a varint at tag 1 through that enum's ADAPTER. Numbers the enum
 * does not recognise are kept as unknown fields instead of being dropped.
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

public final class m2at_get_roamkey_resp extends Message<m2at_get_roamkey_resp, m2at_get_roamkey_resp.Builder> {
  public static final ProtoAdapter<m2at_get_roamkey_resp> ADAPTER = new ProtoAdapter_m2at_get_roamkey_resp();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not use this default; a missing roam_staus makes it throw.
   */
  public static final m2at_roam_type DEFAULT_ROAM_STAUS = m2at_roam_type.disable;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_roam_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final m2at_roam_type roam_staus;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String result;

  public m2at_get_roamkey_resp(m2at_roam_type roam_staus, String result) {
    this(roam_staus, result, ByteString.EMPTY);
  }

  public m2at_get_roamkey_resp(m2at_roam_type roam_staus, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roam_staus = roam_staus;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roam_staus = roam_staus;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_roamkey_resp)) return false;
    m2at_get_roamkey_resp o = (m2at_get_roamkey_resp) other;
    return unknownFields().equals(o.unknownFields())
        && roam_staus.equals(o.roam_staus)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is based on identity, so the cached hash can differ from one JVM run to the
      // next, while equals still compares constants.
      result = result * 37 + roam_staus.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", roam_staus=").append(roam_staus);
    builder.append(", result=").append(result);
    // The class prefix replaces the leading ", " added by the first field.
    return builder.replace(0, 2, "m2at_get_roamkey_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_roamkey_resp extends ProtoAdapter<m2at_get_roamkey_resp> {
    ProtoAdapter_m2at_get_roamkey_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_roamkey_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_roamkey_resp value) {
      // This must match encode: the status varint and the string, each with its tag, plus the raw
      // unknown-field bytes.
      return m2at_roam_type.ADAPTER.encodedSizeWithTag(1, value.roam_staus)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_roamkey_resp value) throws IOException {
      m2at_roam_type.ADAPTER.encodeWithTag(writer, 1, value.roam_staus);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_roamkey_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If the varint has no matching constant, the exception carries the raw number. That
            // number is stored as an unknown varint under tag 1, so re-encoding writes it back.
            // roam_staus stays unset in that case, so build() at the end of decode throws unless a
            // later tag 1 holds a known constant.
            try {
              builder.roam_staus(m2at_roam_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
            // for re-encoding.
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
    public m2at_get_roamkey_resp redact(m2at_get_roamkey_resp value) {
      // Both fields keep their values; only the unknown fields are removed, including any
      // unrecognised status number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_roamkey_resp, Builder> {
    public m2at_roam_type roam_staus;

    public String result;

    public Builder() {
    }

    public Builder roam_staus(m2at_roam_type roam_staus) {
      this.roam_staus = roam_staus;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_roamkey_resp build() {
      // Both fields must be set, so a decoded reply missing tag 1 or tag 2 fails at this point.
      if (roam_staus == null
          || result == null) {
        throw Internal.missingRequiredFields(roam_staus, "roam_staus",
            result, "result");
      }
      return new m2at_get_roamkey_resp(roam_staus, result, super.buildUnknownFields());
    }
  }
}
