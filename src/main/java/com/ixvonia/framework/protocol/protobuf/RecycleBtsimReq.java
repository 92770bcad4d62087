/*
 * Holds a request with two required strings, btsimName and imsi, plus an optional unsigned 64-bit
 * dateTime, and converts it to and from protobuf bytes through the Wire library. Instances are
 * immutable: to change one, call newBuilder(), edit the Builder, then call build(), which rejects
 * a missing required string. The nested adapter, shared as ADAPTER, writes tags 1, 2 and 3 in
 * order and then any preserved unknown bytes. Its decode feeds each parsed tag into a Builder, so
 * incoming bytes pass the same required check.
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

public final class RecycleBtsimReq extends Message<RecycleBtsimReq, RecycleBtsimReq.Builder> {
  public static final ProtoAdapter<RecycleBtsimReq> ADAPTER = new ProtoAdapter_RecycleBtsimReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BTSIMNAME = "";

  public static final String DEFAULT_IMSI = "";

  /**
   * The Builder does not apply these defaults, so an unset dateTime stays null and is left out of
   * the encoding rather than becoming 0L.
   */
  public static final Long DEFAULT_DATETIME = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String btsimName;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String imsi;

  /**
   * The value is unsigned on the wire but held in a signed Long, so values above Long.MAX_VALUE
   * read back as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long dateTime;

  public RecycleBtsimReq(String btsimName, String imsi, Long dateTime) {
    this(btsimName, imsi, dateTime, ByteString.EMPTY);
  }

  public RecycleBtsimReq(String btsimName, String imsi, Long dateTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.btsimName = btsimName;
    this.imsi = imsi;
    this.dateTime = dateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.btsimName = btsimName;
    builder.imsi = imsi;
    builder.dateTime = dateTime;
    // Unknown fields are carried over so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecycleBtsimReq)) return false;
    RecycleBtsimReq o = (RecycleBtsimReq) other;
    // btsimName and imsi are dereferenced directly because build() refuses null for them; dateTime
    // may be null, hence Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && btsimName.equals(o.btsimName)
        && imsi.equals(o.imsi)
        && Internal.equals(dateTime, o.dateTime);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message, and 0 means not yet computed, so a message whose
    // hash works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + btsimName.hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", btsimName=").append(btsimName);
    builder.append(", imsi=").append(imsi);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    // Every field is appended after a leading ", ", and the first two characters are then swapped
    // for the class prefix; with btsimName a, imsi b and no dateTime the result is
    // RecycleBtsimReq{btsimName=a, imsi=b}.
    return builder.replace(0, 2, "RecycleBtsimReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecycleBtsimReq, Builder> {
    public String btsimName;

    public String imsi;

    public Long dateTime;

    public Builder() {
    }

    public Builder btsimName(String btsimName) {
      this.btsimName = btsimName;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    @Override
    public RecycleBtsimReq build() {
      // Both required strings must be set, and the thrown error names whichever of them are null.
      if (btsimName == null
          || imsi == null) {
        throw Internal.missingRequiredFields(btsimName, "btsimName",
            imsi, "imsi");
      }
      return new RecycleBtsimReq(btsimName, imsi, dateTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecycleBtsimReq extends ProtoAdapter<RecycleBtsimReq> {
    ProtoAdapter_RecycleBtsimReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RecycleBtsimReq.class);
    }

    @Override
    public int encodedSize(RecycleBtsimReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.btsimName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imsi)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.dateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecycleBtsimReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.btsimName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imsi);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.dateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecycleBtsimReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are read with their raw encoding and kept, so they survive a decode
          // and re-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public RecycleBtsimReq redact(RecycleBtsimReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all three known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
