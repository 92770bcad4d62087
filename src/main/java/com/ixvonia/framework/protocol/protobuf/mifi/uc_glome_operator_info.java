/*
 * Defines an immutable Wire protobuf message with a required string net_operator (tag 1), optional
 * uint32 fields mcc and mnc (tags 2 and 3), and unrecognized fields kept as raw bytes. The Builder
 * collects values, and its build enforces that net_operator is present. The private adapter behind
 * ADAPTER decodes by feeding each tag into a Builder and then calling build. It encodes or sizes
 * the present fields in tag order, followed by the retained unknown bytes.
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

public final class uc_glome_operator_info extends Message<uc_glome_operator_info, uc_glome_operator_info.Builder> {
  public static final ProtoAdapter<uc_glome_operator_info> ADAPTER = new ProtoAdapter_uc_glome_operator_info();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied in this class: an absent mcc or mnc stays null, and an
   * absent net_operator makes build throw.
   */
  public static final String DEFAULT_NET_OPERATOR = "";

  public static final Integer DEFAULT_MCC = 0;

  public static final Integer DEFAULT_MNC = 0;

  /**
   * 运营商描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String net_operator;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer mcc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer mnc;

  public uc_glome_operator_info(String net_operator, Integer mcc, Integer mnc) {
    this(net_operator, mcc, mnc, ByteString.EMPTY);
  }

  public uc_glome_operator_info(String net_operator, Integer mcc, Integer mnc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.net_operator = net_operator;
    this.mcc = mcc;
    this.mnc = mnc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so changing the returned builder and calling build
    // gives a modified copy while this instance stays as it is.
    Builder builder = new Builder();
    builder.net_operator = net_operator;
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_operator_info)) return false;
    uc_glome_operator_info o = (uc_glome_operator_info) other;
    // net_operator is compared without a null check because build requires it, while mcc and mnc
    // may be null and go through Internal.equals; differing unknown fields alone make two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && net_operator.equals(o.net_operator)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
    // hash that comes out as zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + net_operator.hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", net_operator=").append(net_operator);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (mnc != null) builder.append(", mnc=").append(mnc);
    // Each part starts with ", " and the first two characters are then replaced by the prefix, so
    // net_operator X with mcc 7 becomes uc_glome_operator_info{net_operator=X, mcc=7}.
    return builder.replace(0, 2, "uc_glome_operator_info{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_glome_operator_info, Builder> {
    public String net_operator;

    public Integer mcc;

    public Integer mnc;

    public Builder() {
    }

    /**
     * 运营商描述
     */
    public Builder net_operator(String net_operator) {
      this.net_operator = net_operator;
      return this;
    }

    public Builder mcc(Integer mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(Integer mnc) {
      this.mnc = mnc;
      return this;
    }

    @Override
    public uc_glome_operator_info build() {
      if (net_operator == null) {
        throw Internal.missingRequiredFields(net_operator, "net_operator");
      }
      return new uc_glome_operator_info(net_operator, mcc, mnc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_operator_info extends ProtoAdapter<uc_glome_operator_info> {
    ProtoAdapter_uc_glome_operator_info() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_operator_info.class);
    }

    @Override
    public int encodedSize(uc_glome_operator_info value) {
      // Must agree with encode. For example, net_operator "abc" costs one key byte, one length
      // byte and three data bytes (5), and mcc 460 costs a key byte plus a two-byte varint (3),
      // giving 8 before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.net_operator)
          + (value.mcc != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mcc) : 0)
          + (value.mnc != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.mnc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_operator_info value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.net_operator);
      if (value.mcc != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mcc);
      if (value.mnc != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.mnc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_operator_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message opened by beginMessage; a tag seen twice
      // keeps its last value because each case overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.net_operator(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mcc(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.mnc(ProtoAdapter.UINT32.decode(reader)); break;
          // Other tags are read with the raw adapter for their wire type and kept as unknown
          // fields, so encode writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build applies the required check, so input lacking tag 1 makes decode throw.
      return builder.build();
    }

    @Override
    public uc_glome_operator_info redact(uc_glome_operator_info value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all three declared fields and drops only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
