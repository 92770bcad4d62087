/*
 * Defines an immutable Wire protobuf message with two required fields: imei as a uint64 varint and
 * board_soft_version as a length-prefixed string. A Builder collects both, and build() throws if
 * either one is null. The private adapter writes tag 1, then tag 2, then any unknown bytes kept
 * from decoding. Decoding fills a fresh Builder from the tags it reads and then runs the same
 * required check.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Upload_basic_info extends Message<Upload_basic_info, Upload_basic_info.Builder> {
  public static final ProtoAdapter<Upload_basic_info> ADAPTER = new ProtoAdapter_Upload_basic_info();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build(); leaving either field unset makes it throw.
   */
  public static final Long DEFAULT_IMEI = 0L;

  public static final String DEFAULT_BOARD_SOFT_VERSION = "";

  /**
   * Required uint64 held in a Long, written on every encode as a varint with no null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imei;

  /**
   * Required string, written as key, length, then UTF-8 bytes, so "ab" costs 1 + 1 + 2 = 4 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String board_soft_version;

  public Upload_basic_info(Long imei, String board_soft_version) {
    this(imei, board_soft_version, ByteString.EMPTY);
  }

  /**
   * Performs no null checks; only Builder.build() enforces the required fields.
   */
  public Upload_basic_info(Long imei, String board_soft_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    this.board_soft_version = board_soft_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.board_soft_version = board_soft_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_basic_info)) return false;
    Upload_basic_info o = (Upload_basic_info) other;
    // Retained unknown bytes take part, so matching imei and version with different unknown fields
    // still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei)
        && board_soft_version.equals(o.board_soft_version);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field; a real hash of 0 looks uncomputed and is rebuilt on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + board_soft_version.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", imei=").append(imei);
    builder.append(", board_soft_version=").append(board_soft_version);
    // The leading ", " is swapped for the class name, giving "Upload_basic_info{imei=5,
    // board_soft_version=x}".
    return builder.replace(0, 2, "Upload_basic_info{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Upload_basic_info, Builder> {
    public Long imei;

    public String board_soft_version;

    public Builder() {
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    public Builder board_soft_version(String board_soft_version) {
      this.board_soft_version = board_soft_version;
      return this;
    }

    @Override
    public Upload_basic_info build() {
      // Both fields are required, so a fresh Builder with neither set throws and names both.
      if (imei == null
          || board_soft_version == null) {
        throw Internal.missingRequiredFields(imei, "imei",
            board_soft_version, "board_soft_version");
      }
      return new Upload_basic_info(imei, board_soft_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_basic_info extends ProtoAdapter<Upload_basic_info> {
    ProtoAdapter_Upload_basic_info() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_basic_info.class);
    }

    @Override
    public int encodedSize(Upload_basic_info value) {
      // Must equal what encode writes: tag 1 varint, tag 2 length-prefixed string, plus raw
      // unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.board_soft_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_basic_info value) throws IOException {
      // Tag 1 goes before tag 2 and the unknown bytes come last, so unknown fields move to the end
      // after a round trip.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.board_soft_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_basic_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Every beginMessage token must be returned to endMessage once the tag loop ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated occurrences overwrite through the setters, so the last value read for each
          // tag is kept.
          case 1: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.board_soft_version(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are kept as unknown fields with their wire type, so they survive
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if either required tag was absent from the input.
      return builder.build();
    }

    @Override
    public Upload_basic_info redact(Upload_basic_info value) {
      // Only unknown bytes are dropped; neither field has a redacted flag, so imei and the version
      // string stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
