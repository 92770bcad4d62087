/*
 * Holds a request message with a required user code and date-time and an optional IMEI string, and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable. A
 * Builder collects the fields and checks the two required ones in build, and it is the path for
 * both decode and copying via newBuilder. The nested adapter writes fields in tag order 1 to 3,
 * followed by any unknown fields kept from decoding. Its size calculation skips the same null
 * field that encode skips, so the two stay in step.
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

public final class BtSimInfoReq extends Message<BtSimInfoReq, BtSimInfoReq.Builder> {
  public static final ProtoAdapter<BtSimInfoReq> ADAPTER = new ProtoAdapter_BtSimInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults are exposed only as constants; build does not fill them in, so an absent imei
   * stays null rather than empty.
   */
  public static final String DEFAULT_USERCODE = "";

  public static final Long DEFAULT_DATETIME = 0L;

  public static final String DEFAULT_IMEI = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String userCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long dateTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  /**
   * Convenience constructor for messages built locally, carrying no unknown fields.
   */
  public BtSimInfoReq(String userCode, Long dateTime, String imei) {
    this(userCode, dateTime, imei, ByteString.EMPTY);
  }

  public BtSimInfoReq(String userCode, Long dateTime, String imei, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userCode = userCode;
    this.dateTime = dateTime;
    this.imei = imei;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userCode = userCode;
    builder.dateTime = dateTime;
    builder.imei = imei;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimInfoReq)) return false;
    BtSimInfoReq o = (BtSimInfoReq) other;
    // userCode and dateTime are compared directly because build never leaves them null, while imei
    // may be null and goes through a null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && userCode.equals(o.userCode)
        && dateTime.equals(o.dateTime)
        && Internal.equals(imei, o.imei);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
    // computed; a message whose hash really is 0 is recomputed on each call, which gives the same
    // result since the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userCode.hashCode();
      result = result * 37 + dateTime.hashCode();
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", userCode=").append(userCode);
    builder.append(", dateTime=").append(dateTime);
    if (imei != null) builder.append(", imei=").append(imei);
    // Every appended part starts with ", ", so the first two characters are swapped for the
    // class-name prefix; userCode=a, dateTime=5 gives BtSimInfoReq{userCode=a, dateTime=5}.
    return builder.replace(0, 2, "BtSimInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtSimInfoReq, Builder> {
    public String userCode;

    public Long dateTime;

    public String imei;

    public Builder() {
    }

    public Builder userCode(String userCode) {
      this.userCode = userCode;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public BtSimInfoReq build() {
      // Both required fields must be set before building; imei may stay null.
      if (userCode == null
          || dateTime == null) {
        throw Internal.missingRequiredFields(userCode, "userCode",
            dateTime, "dateTime");
      }
      return new BtSimInfoReq(userCode, dateTime, imei, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtSimInfoReq extends ProtoAdapter<BtSimInfoReq> {
    ProtoAdapter_BtSimInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimInfoReq.class);
    }

    @Override
    public int encodedSize(BtSimInfoReq value) {
      // Worked size: userCode "abc" takes 1 key byte, 1 length byte and 3 data bytes, 5 in all;
      // dateTime 300 takes 1 key byte and a 2-byte varint, 3 in all; with no imei and no unknown
      // fields the total is 8.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userCode)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.dateTime)
          + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimInfoReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userCode);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.dateTime);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag for a scalar field
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userCode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding passes them on unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check, so input missing tag 1 or 2 fails here instead of
      // yielding a partial message.
      return builder.build();
    }

    @Override
    public BtSimInfoReq redact(BtSimInfoReq value) {
      // Redaction only drops unknown fields, since no known field is marked for redaction; the
      // result goes through build again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
