/*
 * Holds a reply with three required strings, latitude, longitude and result, and converts it to
 * and from protobuf bytes through ADAPTER. The Builder is the single path to a checked instance.
 * decode fills one tag by tag and then calls build(), so bytes missing any of tags 1 to 3 fail
 * with an exception instead of producing a partial reply. Unknown tags are carried in
 * unknownFields from decode to encode, and newBuilder() copies them too, so editing a decoded
 * reply keeps them.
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

public final class m2at_get_agpsinfo_resp extends Message<m2at_get_agpsinfo_resp, m2at_get_agpsinfo_resp.Builder> {
  public static final ProtoAdapter<m2at_get_agpsinfo_resp> ADAPTER = new ProtoAdapter_m2at_get_agpsinfo_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LATITUDE = "";

  public static final String DEFAULT_LONGITUDE = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String latitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String longitude;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_agpsinfo_resp(String latitude, String longitude, String result) {
    this(latitude, longitude, result, ByteString.EMPTY);
  }

  public m2at_get_agpsinfo_resp(String latitude, String longitude, String result,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.latitude = latitude;
    this.longitude = longitude;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_agpsinfo_resp)) return false;
    m2at_get_agpsinfo_resp o = (m2at_get_agpsinfo_resp) other;
    // All three fields are required, so they are compared directly. Unknown fields also count, so
    // replies that differ only in unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && latitude.equals(o.latitude)
        && longitude.equals(o.longitude)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. For
    // unknown-field hash u and the strings "A", "B", "C" (hashes 65, 66, 67) the value is
    // ((u*37+65)*37+66)*37+67.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + latitude.hashCode();
      result = result * 37 + longitude.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", latitude=").append(latitude);
    builder.append(", longitude=").append(longitude);
    builder.append(", result=").append(result);
    // The first field's leading ", " is replaced by the prefix. Example output:
    // m2at_get_agpsinfo_resp{latitude=1.5, longitude=2.5, result=ok}.
    return builder.replace(0, 2, "m2at_get_agpsinfo_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_agpsinfo_resp, Builder> {
    public String latitude;

    public String longitude;

    public String result;

    public Builder() {
    }

    public Builder latitude(String latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_agpsinfo_resp build() {
      // The check lists all three fields, so the exception names every missing one at once, not
      // just the first.
      if(latitude == null || longitude == null || result == null) {
        throw Internal.missingRequiredFields(latitude, "latitude", longitude, "longitude", result, "result");
      }
      return new m2at_get_agpsinfo_resp(latitude, longitude, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_agpsinfo_resp extends ProtoAdapter<m2at_get_agpsinfo_resp> {
    ProtoAdapter_m2at_get_agpsinfo_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_agpsinfo_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_agpsinfo_resp value) {
      // Each string costs a key byte, a varint length and its UTF-8 bytes. For "1.5", "2.5" and
      // "ok" that is 5+5+4=14, plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.latitude)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.longitude)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_agpsinfo_resp value) throws IOException {
      // Fields are written in ascending tag order, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.latitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.longitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_agpsinfo_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later setter call replaces the earlier value.
          case 1: builder.latitude(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.longitude(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read by the raw adapter for their wire type and kept, so
            // a later encode reproduces them.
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
    public m2at_get_agpsinfo_resp redact(m2at_get_agpsinfo_resp value) {
      // Only unknown fields are removed, and the rebuilt copy still passes the required check
      // because the source already held all three.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
