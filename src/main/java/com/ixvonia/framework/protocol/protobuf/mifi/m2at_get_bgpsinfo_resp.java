/*
 * Wire protobuf message holding three required string fields: Latitude at tag 1, longitude at tag
 * 2 and result at tag 3. The Builder refuses to build until all three are set, and decode finishes
 * through build(), so bytes missing any of these tags fail to decode. Because of that rule,
 * equals, hashCode, toString and encode use the fields without null checks. Unknown tags are kept
 * as raw bytes and written back after the known fields.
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

public final class m2at_get_bgpsinfo_resp extends Message<m2at_get_bgpsinfo_resp, m2at_get_bgpsinfo_resp.Builder> {
  public static final String DEFAULT_LATITUDE = "";
  public static final String DEFAULT_LONGITUDE = "";
  public static final String DEFAULT_RESULT = "";
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<m2at_get_bgpsinfo_resp> ADAPTER = new ProtoAdapter_m2at_get_bgpsinfo_resp();
  /**
   * The field name starts with an upper-case L. The Builder setter and the label passed to
   * missingRequiredFields use the same spelling.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String Latitude;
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

  public m2at_get_bgpsinfo_resp(String Latitude, String longitude, String result) {
    this(Latitude, longitude, result, ByteString.EMPTY);
  }

  public m2at_get_bgpsinfo_resp(String Latitude, String longitude, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Latitude = Latitude;
    this.longitude = longitude;
    this.result = result;
  }

  public m2at_get_bgpsinfo_resp.Builder newBuilder() {
    m2at_get_bgpsinfo_resp.Builder builder = new m2at_get_bgpsinfo_resp.Builder();
    builder.Latitude = this.Latitude;
    builder.longitude = this.longitude;
    builder.result = this.result;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof m2at_get_bgpsinfo_resp)) {
      return false;
    } else {
      m2at_get_bgpsinfo_resp o = (m2at_get_bgpsinfo_resp)other;
      // Calls equals directly on this instance's fields, so it relies on them being non-null.
      // build() guarantees that, but the public constructors do not check it.
      return Internal.equals(this.unknownFields(), o.unknownFields()) && this.Latitude.equals(o.Latitude) && this.longitude.equals(o.longitude) && this.result.equals(o.result);
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      // Starts from the unknown-field hash and folds in each field in declaration order with
      // multiplier 37. The result is stored in the cached hashCode and reused while it is
      // non-zero.
      result = result * 37 + this.Latitude.hashCode();
      result = result * 37 + this.longitude.hashCode();
      result = result * 37 + this.result.hashCode();
      this.hashCode = result;
    }

    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", Latitude=");
    builder.append(this.Latitude);
    builder.append(", longitude=");
    builder.append(this.longitude);
    builder.append(", result=");
    builder.append(this.result);
    return builder.replace(0, 2, "m2at_get_bgpsinfo_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_bgpsinfo_resp extends ProtoAdapter<m2at_get_bgpsinfo_resp> {
    ProtoAdapter_m2at_get_bgpsinfo_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_bgpsinfo_resp.class);
    }

    public int encodedSize(m2at_get_bgpsinfo_resp value) {
      // Every field is counted even when empty. Latitude "" still costs 2 bytes, a tag and a zero
      // length, while "12.5" costs 1 + 1 + 4 = 6.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Latitude) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.longitude) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.result) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, m2at_get_bgpsinfo_resp value) throws IOException {
      // Writes tags in ascending order 1, 2, 3 and then the kept unknown bytes, matching the parts
      // summed in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Latitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.longitude);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result);
      writer.writeBytes(value.unknownFields());
    }

    public m2at_get_bgpsinfo_resp decode(ProtoReader reader) throws IOException {
      m2at_get_bgpsinfo_resp.Builder builder = new m2at_get_bgpsinfo_resp.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          // build() throws if any of the three tags never appeared. A partial message therefore
          // fails here instead of producing an instance with null fields.
          return builder.build();
        }

        switch(tag) {
          case 1:
            // A repeated tag overwrites the earlier value, so the last occurrence of each field
            // wins.
            builder.Latitude(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.longitude(ProtoAdapter.STRING.decode(reader));
            break;
          case 3:
            builder.result(ProtoAdapter.STRING.decode(reader));
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read according to its wire type and stored raw, so fields this
            // class does not define survive a decode and re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public m2at_get_bgpsinfo_resp redact(m2at_get_bgpsinfo_resp value) {
      // None of the fields is marked redacted, so all three are kept and only the unknown fields
      // are dropped.
      m2at_get_bgpsinfo_resp.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_bgpsinfo_resp, m2at_get_bgpsinfo_resp.Builder> {
    public String Latitude;
    public String longitude;
    public String result;

    public Builder() {
    }

    public m2at_get_bgpsinfo_resp.Builder Latitude(String Latitude) {
      this.Latitude = Latitude;
      return this;
    }

    public m2at_get_bgpsinfo_resp.Builder longitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    public m2at_get_bgpsinfo_resp.Builder result(String result) {
      this.result = result;
      return this;
    }

    public m2at_get_bgpsinfo_resp build() {
      if(this.Latitude == null || this.longitude == null || this.result == null) {
        // missingRequiredFields builds the exception that names whichever of the three values are
        // null. Example: if only longitude was set, Latitude and result are reported.
        throw Internal.missingRequiredFields(this.Latitude, "Latitude", this.longitude, "longitude", this.result, "result");
      } else {
        return new m2at_get_bgpsinfo_resp(this.Latitude, this.longitude, this.result, super.buildUnknownFields());
      }
    }
  }
}
