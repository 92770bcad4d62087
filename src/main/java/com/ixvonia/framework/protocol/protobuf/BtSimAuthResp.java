/*
 * Holds an immutable protocol buffers message whose only required field is an unsigned 32-bit
 * errorCode (tag 1), with optional tags 2 to 5 carrying two strings, a byte payload and an
 * unsigned 64-bit number, converted to and from the wire format through Wire. Builder gathers
 * values, and its build() rejects a null errorCode. ADAPTER writes the fields in tag order
 * followed by the preserved unknown bytes, and decoding feeds each tag back into a Builder before
 * build(). Unlike BtSimAuthReq, every field except errorCode is null-checked in equals, hashCode,
 * toString and encoding.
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

public final class BtSimAuthResp extends Message<BtSimAuthResp, BtSimAuthResp.Builder> {
  /**
   * One shared adapter passed to the superclass, used for every instance.
   */
  public static final ProtoAdapter<BtSimAuthResp> ADAPTER = new ProtoAdapter_BtSimAuthResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_BTSIMNAME = "";

  public static final String DEFAULT_IMSI = "";

  public static final ByteString DEFAULT_APDUDATA = ByteString.EMPTY;

  public static final Long DEFAULT_DATETIME = 0L;

  /**
   * A uint32 held in a signed Integer, so values above Integer.MAX_VALUE read back as negative
   * numbers.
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

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 4
  )
  public final ByteString apduData;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long dateTime;

  public BtSimAuthResp(Integer errorCode, String btsimName, String imsi, ByteString apduData,
      Long dateTime) {
    // Starts with no unknown fields.
    this(errorCode, btsimName, imsi, apduData, dateTime, ByteString.EMPTY);
  }

  /**
   * Stores the references as given; a null errorCode is refused only by Builder.build.
   */
  public BtSimAuthResp(Integer errorCode, String btsimName, String imsi, ByteString apduData,
      Long dateTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.btsimName = btsimName;
    this.imsi = imsi;
    this.apduData = apduData;
    this.dateTime = dateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.btsimName = btsimName;
    builder.imsi = imsi;
    builder.apduData = apduData;
    builder.dateTime = dateTime;
    // Copying the unknown fields keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimAuthResp)) return false;
    BtSimAuthResp o = (BtSimAuthResp) other;
    // errorCode is compared without a null check, relying on build() having refused null; unknown
    // fields also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(btsimName, o.btsimName)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(apduData, o.apduData)
        && Internal.equals(dateTime, o.dateTime);
  }

  @Override
  public int hashCode() {
    // 0 marks the cached hash as not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (btsimName != null ? btsimName.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (apduData != null ? apduData.hashCode() : 0);
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // errorCode is always appended, so the replace below always has a leading ", " to swap; with
    // only errorCode 0 set, the result is "BtSimAuthResp{errorCode=0}".
    builder.append(", errorCode=").append(errorCode);
    if (btsimName != null) builder.append(", btsimName=").append(btsimName);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (apduData != null) builder.append(", apduData=").append(apduData);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    return builder.replace(0, 2, "BtSimAuthResp{").append('}').toString();
  }

  private static final class ProtoAdapter_BtSimAuthResp extends ProtoAdapter<BtSimAuthResp> {
    ProtoAdapter_BtSimAuthResp() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimAuthResp.class);
    }

    @Override
    public int encodedSize(BtSimAuthResp value) {
      // Counts errorCode unconditionally and each optional field only when non-null, matching
      // exactly what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.btsimName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.btsimName) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.imsi) : 0)
          + (value.apduData != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.apduData) : 0)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.dateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimAuthResp value) throws IOException {
      // errorCode is written even when it is 0: the key byte 0x08 for tag 1 as a varint, then
      // 0x00.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.btsimName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.btsimName);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imsi);
      if (value.apduData != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.apduData);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.dateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimAuthResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 marks the end of the message; a repeated tag overwrites the earlier value through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.apduData(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognized tags are decoded raw by wire type and stored, so they are written back
          // out on re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, so input carrying only the optional fields cannot be
      // decoded.
      return builder.build();
    }

    @Override
    public BtSimAuthResp redact(BtSimAuthResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be changed freely until build.
   */
  public static final class Builder extends Message.Builder<BtSimAuthResp, Builder> {
    public Integer errorCode;

    public String btsimName;

    public String imsi;

    public ByteString apduData;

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

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder apduData(ByteString apduData) {
      this.apduData = apduData;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    @Override
    public BtSimAuthResp build() {
      // Only errorCode is checked; the other four fields may be null.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      // buildUnknownFields returns what addUnknownField or addUnknownFields gathered during decode
      // or newBuilder.
      return new BtSimAuthResp(errorCode, btsimName, imsi, apduData, dateTime, super.buildUnknownFields());
    }
  }
}
