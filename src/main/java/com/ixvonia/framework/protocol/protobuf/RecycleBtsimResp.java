/*
 * Holds a response with a required unsigned 32-bit errorCode, an optional btsimName and an
 * optional unsigned 64-bit dateTime, and converts it to and from protobuf bytes through the Wire
 * library. The message is immutable, and newBuilder() copies it, unknown fields included, into a
 * Builder whose build() rejects a null errorCode. ADAPTER writes tags 1 to 3 in order, skipping
 * null optional fields, and then appends the preserved unknown bytes. Its decode fills a Builder
 * from the stream, so incoming data passes the same required check.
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

public final class RecycleBtsimResp extends Message<RecycleBtsimResp, RecycleBtsimResp.Builder> {
  public static final ProtoAdapter<RecycleBtsimResp> ADAPTER = new ProtoAdapter_RecycleBtsimResp();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply these defaults, so an unset btsimName or dateTime stays null and is
   * left out of the encoding and of toString.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_BTSIMNAME = "";

  public static final Long DEFAULT_DATETIME = 0L;

  /**
   * The value is unsigned 32-bit on the wire but held in a signed Integer, so values above
   * Integer.MAX_VALUE appear negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String btsimName;

  /**
   * This is unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE
   * read back as negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long dateTime;

  public RecycleBtsimResp(Integer errorCode, String btsimName, Long dateTime) {
    this(errorCode, btsimName, dateTime, ByteString.EMPTY);
  }

  public RecycleBtsimResp(Integer errorCode, String btsimName, Long dateTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.btsimName = btsimName;
    this.dateTime = dateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.btsimName = btsimName;
    builder.dateTime = dateTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecycleBtsimResp)) return false;
    RecycleBtsimResp o = (RecycleBtsimResp) other;
    // errorCode is dereferenced directly because build() refuses null for it, while the optional
    // fields go through Internal.equals so that two nulls compare equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(btsimName, o.btsimName)
        && Internal.equals(dateTime, o.dateTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash of exactly 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (btsimName != null ? btsimName.hashCode() : 0);
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (btsimName != null) builder.append(", btsimName=").append(btsimName);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    // errorCode is always appended first, so there is always a leading ", " to replace; errorCode
    // 5 with only dateTime 10 gives RecycleBtsimResp{errorCode=5, dateTime=10}.
    return builder.replace(0, 2, "RecycleBtsimResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecycleBtsimResp, Builder> {
    public Integer errorCode;

    public String btsimName;

    public Long dateTime;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder btsimName(String btsimName) {
      this.btsimName = btsimName;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    @Override
    public RecycleBtsimResp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new RecycleBtsimResp(errorCode, btsimName, dateTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecycleBtsimResp extends ProtoAdapter<RecycleBtsimResp> {
    ProtoAdapter_RecycleBtsimResp() {
      super(FieldEncoding.LENGTH_DELIMITED, RecycleBtsimResp.class);
    }

    @Override
    public int encodedSize(RecycleBtsimResp value) {
      // Null optional fields add 0 bytes here, which matches encode skipping them, so the computed
      // size equals the bytes actually written.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.btsimName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.btsimName) : 0)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.dateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecycleBtsimResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.btsimName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.btsimName);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.dateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecycleBtsimResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps its last value because
      // the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are decoded with their raw encoding and stored, so re-encoding
          // reproduces them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public RecycleBtsimResp redact(RecycleBtsimResp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; the three known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
