/*
 * Holds an immutable protocol buffers message with two optional strings (tags 1 and 2), two
 * required strings (tags 3 and 4), a required byte payload (tag 5) and an optional unsigned 64-bit
 * number (tag 6), and converts it to and from the wire format through Wire. Values are collected
 * in Builder, whose build() rejects any null required field. ADAPTER writes the fields in tag
 * order and then the preserved unknown-field bytes. Decoding reads tags back into a Builder and
 * ends in the same build() check. equals, hashCode and toString use the required fields without
 * null checks and null-check the optional ones.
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

/**
 * Instances cannot be changed; to alter one, call newBuilder, set fields and build a new instance.
 */
public final class BtSimAuthReq extends Message<BtSimAuthReq, BtSimAuthReq.Builder> {
  /**
   * One shared adapter handed to the superclass by the constructor, so every instance serializes
   * through it.
   */
  public static final ProtoAdapter<BtSimAuthReq> ADAPTER = new ProtoAdapter_BtSimAuthReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERCODE = "";

  public static final String DEFAULT_IMEI = "";

  public static final String DEFAULT_BTSIMNAME = "";

  public static final String DEFAULT_IMSI = "";

  public static final ByteString DEFAULT_APDUDATA = ByteString.EMPTY;

  /**
   * When tag 6 is absent from the input, decode leaves dateTime null rather than filling in this
   * value.
   */
  public static final Long DEFAULT_DATETIME = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String userCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String imei;

  /**
   * Required: Builder.build refuses null here, and equals, hashCode, toString and the adapter then
   * use it without null checks.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String btsimName;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final String imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final ByteString apduData;

  /**
   * A uint64 held in a signed Long, so values above Long.MAX_VALUE read back as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long dateTime;

  public BtSimAuthReq(String userCode, String imei, String btsimName, String imsi,
      ByteString apduData, Long dateTime) {
    // Starts with no unknown fields.
    this(userCode, imei, btsimName, imsi, apduData, dateTime, ByteString.EMPTY);
  }

  /**
   * Stores the references as given and checks nothing; the required-field check exists only in
   * Builder.build.
   */
  public BtSimAuthReq(String userCode, String imei, String btsimName, String imsi,
      ByteString apduData, Long dateTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userCode = userCode;
    this.imei = imei;
    this.btsimName = btsimName;
    this.imsi = imsi;
    this.apduData = apduData;
    this.dateTime = dateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userCode = userCode;
    builder.imei = imei;
    builder.btsimName = btsimName;
    builder.imsi = imsi;
    builder.apduData = apduData;
    builder.dateTime = dateTime;
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimAuthReq)) return false;
    BtSimAuthReq o = (BtSimAuthReq) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userCode, o.userCode)
        && Internal.equals(imei, o.imei)
        && btsimName.equals(o.btsimName)
        && imsi.equals(o.imsi)
        && apduData.equals(o.apduData)
        && Internal.equals(dateTime, o.dateTime);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache, where 0 means not yet computed, so a message whose hash
    // comes out as 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userCode != null ? userCode.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + btsimName.hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + apduData.hashCode();
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userCode != null) builder.append(", userCode=").append(userCode);
    if (imei != null) builder.append(", imei=").append(imei);
    builder.append(", btsimName=").append(btsimName);
    builder.append(", imsi=").append(imsi);
    builder.append(", apduData=").append(apduData);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    // Each part begins with ", "; replacing the first two characters turns ", btsimName=n, imsi=i,
    // ..." into "BtSimAuthReq{btsimName=n, imsi=i, ...}". The required parts are always appended,
    // so at least two characters are always there to replace.
    return builder.replace(0, 2, "BtSimAuthReq{").append('}').toString();
  }

  private static final class ProtoAdapter_BtSimAuthReq extends ProtoAdapter<BtSimAuthReq> {
    ProtoAdapter_BtSimAuthReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimAuthReq.class);
    }

    @Override
    public int encodedSize(BtSimAuthReq value) {
      // Must skip exactly the null fields that encode skips, so the size matches the bytes
      // actually written.
      return (value.userCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userCode) : 0)
          + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.btsimName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imsi)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.apduData)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.dateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimAuthReq value) throws IOException {
      // Optional fields are written only when non-null, in tag order 1 to 6, and the unknown-field
      // bytes follow unchanged.
      if (value.userCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userCode);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.btsimName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imsi);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.apduData);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.dateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimAuthReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice keeps its last value
      // because each case only calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userCode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.apduData(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire type and kept, so it
          // survives a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 3, 4 or 5 never appeared in the input.
      return builder.build();
    }

    @Override
    public BtSimAuthReq redact(BtSimAuthReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be changed freely; nothing is validated until build.
   */
  public static final class Builder extends Message.Builder<BtSimAuthReq, Builder> {
    public String userCode;

    public String imei;

    public String btsimName;

    public String imsi;

    public ByteString apduData;

    public Long dateTime;

    public Builder() {
    }

    public Builder userCode(String userCode) {
      this.userCode = userCode;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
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
    public BtSimAuthReq build() {
      // Only the three required fields are checked; userCode, imei and dateTime may stay null.
      if (btsimName == null
          || imsi == null
          || apduData == null) {
        // The exception names only those fields whose paired value is null.
        throw Internal.missingRequiredFields(btsimName, "btsimName",
            imsi, "imsi",
            apduData, "apduData");
      }
      return new BtSimAuthReq(userCode, imei, btsimName, imsi, apduData, dateTime, super.buildUnknownFields());
    }
  }
}
