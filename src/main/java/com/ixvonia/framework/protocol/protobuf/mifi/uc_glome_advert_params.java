/*
 * Holds seven required values (a usercode string, longitude and latitude as doubles, and mcc, mnc,
 * lac and cellid as unsigned 32-bit integers) in an immutable Wire protobuf message, and converts
 * it to and from protobuf bytes. Values reach the message either through the Builder, filled by a
 * caller or by the nested adapter's decode loop, or directly through the constructors. build()
 * refuses to create a message while any field is null. The adapter writes tags 1 to 7 in order,
 * then any unrecognized bytes kept from decoding, so a message that is read and re-encoded still
 * carries fields this class does not know.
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

public final class uc_glome_advert_params extends Message<uc_glome_advert_params, uc_glome_advert_params.Builder> {
  /**
   * One shared adapter; the constructor hands it to the Message superclass, so encoding any
   * instance goes through this object.
   */
  public static final ProtoAdapter<uc_glome_advert_params> ADAPTER = new ProtoAdapter_uc_glome_advert_params();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read in this file: a missing field makes build() throw
   * rather than fall back to these values.
   */
  public static final String DEFAULT_USERCODE = "";

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  public static final Integer DEFAULT_MCC = 0;

  public static final Integer DEFAULT_MNC = 0;

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CELLID = 0;

  /**
   * Each tag number here must match the one used in encodedSize, encode and decode, and the
   * REQUIRED label mirrors the null check in Builder.build().
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String usercode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED
  )
  public final Double longitude;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED
  )
  public final Double latitude;

  /**
   * The 32 unsigned bits are stored in a signed Java Integer, so a wire value of 4294967295 reads
   * back as -1.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mcc;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mnc;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer lac;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cellid;

  /**
   * Convenience form that starts with no preserved unknown fields.
   */
  public uc_glome_advert_params(String usercode, Double longitude, Double latitude, Integer mcc, Integer mnc, Integer lac, Integer cellid) {
    this(usercode, longitude, latitude, mcc, mnc, lac, cellid, ByteString.EMPTY);
  }

  /**
   * Performs no null checks. Only Builder.build() enforces the required fields, yet equals and
   * hashCode call methods on every field, so callers must pass non-null values.
   */
  public uc_glome_advert_params(String usercode, Double longitude, Double latitude, Integer mcc, Integer mnc, Integer lac, Integer cellid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.usercode = usercode;
    this.longitude = longitude;
    this.latitude = latitude;
    this.mcc = mcc;
    this.mnc = mnc;
    this.lac = lac;
    this.cellid = cellid;
  }

  /**
   * Copies every field reference and the unknown-field bytes, so a changed copy can be built while
   * this instance stays unchanged; redact relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.usercode = usercode;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.lac = lac;
    builder.cellid = cellid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so two messages with the same seven values but different
   * preserved bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_advert_params)) return false;
    uc_glome_advert_params o = (uc_glome_advert_params) other;
    return unknownFields().equals(o.unknownFields())
        && usercode.equals(o.usercode)
        && longitude.equals(o.longitude)
        && latitude.equals(o.latitude)
        && mcc.equals(o.mcc)
        && mnc.equals(o.mnc)
        && lac.equals(o.lac)
        && cellid.equals(o.cellid);
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
   * really is 0 is recomputed on every call. Each field folds in as result * 37 + field hash,
   * starting from the unknown-field hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + usercode.hashCode();
      result = result * 37 + longitude.hashCode();
      result = result * 37 + latitude.hashCode();
      result = result * 37 + mcc.hashCode();
      result = result * 37 + mnc.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + cellid.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each pair is appended with a leading ", ", and the first two characters are then replaced by
   * the class name and brace, giving e.g. "uc_glome_advert_params{usercode=ab, longitude=1.5,
   * ...}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", usercode=").append(usercode);
    builder.append(", longitude=").append(longitude);
    builder.append(", latitude=").append(latitude);
    builder.append(", mcc=").append(mcc);
    builder.append(", mnc=").append(mnc);
    builder.append(", lac=").append(lac);
    builder.append(", cellid=").append(cellid);
    return builder.replace(0, 2, "uc_glome_advert_params{").append('}').toString();
  }

  /**
   * A mutable collector whose public fields can be set directly or through the chained setters
   * below; nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<uc_glome_advert_params, Builder> {
    public String usercode;

    public Double longitude;

    public Double latitude;

    public Integer mcc;

    public Integer mnc;

    public Integer lac;

    public Integer cellid;

    public Builder() {
    }

    public Builder usercode(String usercode) {
      this.usercode = usercode;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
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

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
      return this;
    }

    @Override
    public uc_glome_advert_params build() {
      // Internal.missingRequiredFields throws an exception that names each field still null.
      if (usercode == null
          || longitude == null
          || latitude == null
          || mcc == null
          || mnc == null
          || lac == null
          || cellid == null) {
        throw Internal.missingRequiredFields(usercode, "usercode", longitude, "longitude", latitude, "latitude", mcc, "mcc", mnc, "mnc", lac, "lac", cellid, "cellid");
      }
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields collected, from
      // decode or newBuilder.
      return new uc_glome_advert_params(usercode, longitude, latitude, mcc, mnc, lac, cellid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_advert_params extends ProtoAdapter<uc_glome_advert_params> {
    ProtoAdapter_uc_glome_advert_params() {
      // LENGTH_DELIMITED because a message is carried as a length-prefixed run of bytes when
      // nested.
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_advert_params.class);
    }

    @Override
    public int encodedSize(uc_glome_advert_params value) {
      // Must equal exactly what encode writes, since writers use it for length prefixes. For
      // example, longitude with tag 2 costs 1 key byte plus 8 bytes of double, 9 in all, and an
      // mcc of 0 with tag 4 costs 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.usercode)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.latitude)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mcc)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.mnc)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.lac)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cellid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_advert_params value) throws IOException {
      // Fields go out in tag order 1 to 7, and the preserved unknown bytes are appended raw after
      // them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.usercode);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.latitude);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mcc);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.mnc);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.lac);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cellid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_advert_params decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage bounds the loop to this message's bytes, and endMessage must
      // be called with it after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.usercode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.mcc(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.mnc(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For a tag not listed above, the wire type decides how many bytes to consume. The raw
            // value is kept so encode writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 7 never appeared in the input.
      return builder.build();
    }

    @Override
    public uc_glome_advert_params redact(uc_glome_advert_params value) {
      // Only unknown fields are removed; all seven known values, including usercode and the
      // coordinates, are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
