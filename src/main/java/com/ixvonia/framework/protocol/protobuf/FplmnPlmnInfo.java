/*
 * Holds an immutable protobuf message with a required plmn string and supportedRat bit field plus
 * four optional unsigned band values, and converts it to and from bytes through ADAPTER. Builder
 * collects fields and build enforces the two required ones; decode reads tags into a Builder and
 * ends with build, so bytes missing tag 1 or tag 2 fail to decode. encodedSize and encode must
 * agree field for field, because Wire writes the length prefix of a nested message from
 * encodedSize. Unrecognised tags are kept as unknown fields and written back out after the known
 * ones.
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

public final class FplmnPlmnInfo extends Message<FplmnPlmnInfo, FplmnPlmnInfo.Builder> {
  public static final ProtoAdapter<FplmnPlmnInfo> ADAPTER = new ProtoAdapter_FplmnPlmnInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not read anywhere in this class; an omitted optional band decodes as null,
   * not 0, and is then omitted again on encode.
   */
  public static final String DEFAULT_PLMN = "";

  public static final Integer DEFAULT_SUPPORTEDRAT = 0;

  public static final Integer DEFAULT_UC_3GPP_2GBAND = 0;

  public static final Long DEFAULT_UC_3GPP_3GBAND = 0L;

  public static final Long DEFAULT_UC_3GPP_4GBAND = 0L;

  public static final Integer DEFAULT_UC_3GPP2_BAND = 0;

  /**
   * 字符串表示的plmn
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String plmn;

  /**
   * 按照bit来表示vsim接入网，bit1表示2g网络，bit2代表3g网络，bit3代表4g网络
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer supportedRat;

  /**
   * UINT32 values are held in a Java Integer, so an unsigned value above Integer.MAX_VALUE, such
   * as 4294967295, reads back as a negative number (-1) while still encoding to the same varint.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uc_3gpp_2gband;

  /**
   * UINT64 values use Long with the same signed view: numbers above Long.MAX_VALUE appear negative
   * in Java but round-trip unchanged on the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uc_3gpp_3gband;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uc_3gpp_4gband;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uc_3gpp2_band;

  public FplmnPlmnInfo(String plmn, Integer supportedRat, Integer uc_3gpp_2gband,
      Long uc_3gpp_3gband, Long uc_3gpp_4gband, Integer uc_3gpp2_band) {
    this(plmn, supportedRat, uc_3gpp_2gband, uc_3gpp_3gband, uc_3gpp_4gband, uc_3gpp2_band, ByteString.EMPTY);
  }

  public FplmnPlmnInfo(String plmn, Integer supportedRat, Integer uc_3gpp_2gband,
      Long uc_3gpp_3gband, Long uc_3gpp_4gband, Integer uc_3gpp2_band, ByteString unknownFields) {
    // The unknown-field bytes handed to the superclass are what encode appends after the declared
    // fields.
    super(ADAPTER, unknownFields);
    this.plmn = plmn;
    this.supportedRat = supportedRat;
    this.uc_3gpp_2gband = uc_3gpp_2gband;
    this.uc_3gpp_3gband = uc_3gpp_3gband;
    this.uc_3gpp_4gband = uc_3gpp_4gband;
    this.uc_3gpp2_band = uc_3gpp2_band;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plmn = plmn;
    builder.supportedRat = supportedRat;
    builder.uc_3gpp_2gband = uc_3gpp_2gband;
    builder.uc_3gpp_3gband = uc_3gpp_3gband;
    builder.uc_3gpp_4gband = uc_3gpp_4gband;
    builder.uc_3gpp2_band = uc_3gpp2_band;
    // Carrying unknown fields into the builder lets a copy re-encode to identical bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FplmnPlmnInfo)) return false;
    FplmnPlmnInfo o = (FplmnPlmnInfo) other;
    // plmn and supportedRat are compared with equals directly; the four optional bands use
    // Internal.equals so that two nulls count as equal, and unknown fields also take part.
    return unknownFields().equals(o.unknownFields())
        && plmn.equals(o.plmn)
        && supportedRat.equals(o.supportedRat)
        && Internal.equals(uc_3gpp_2gband, o.uc_3gpp_2gband)
        && Internal.equals(uc_3gpp_3gband, o.uc_3gpp_3gband)
        && Internal.equals(uc_3gpp_4gband, o.uc_3gpp_4gband)
        && Internal.equals(uc_3gpp2_band, o.uc_3gpp2_band);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // A cached 0 means not yet computed, so a real hash of 0 is recomputed on each call. Fields
    // are folded in declaration order, each step multiplying by 37 and adding the field's hash,
    // with null optional bands adding 0.
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + plmn.hashCode();
      hashCode = hashCode * 37 + supportedRat.hashCode();
      hashCode = hashCode * 37 + (uc_3gpp_2gband != null ? uc_3gpp_2gband.hashCode() : 0);
      hashCode = hashCode * 37 + (uc_3gpp_3gband != null ? uc_3gpp_3gband.hashCode() : 0);
      hashCode = hashCode * 37 + (uc_3gpp_4gband != null ? uc_3gpp_4gband.hashCode() : 0);
      hashCode = hashCode * 37 + (uc_3gpp2_band != null ? uc_3gpp2_band.hashCode() : 0);
      result = hashCode;
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", plmn=").append(plmn);
    builder.append(", supportedRat=").append(supportedRat);
    if (uc_3gpp_2gband != null) builder.append(", uc_3gpp_2gband=").append(uc_3gpp_2gband);
    if (uc_3gpp_3gband != null) builder.append(", uc_3gpp_3gband=").append(uc_3gpp_3gband);
    if (uc_3gpp_4gband != null) builder.append(", uc_3gpp_4gband=").append(uc_3gpp_4gband);
    if (uc_3gpp2_band != null) builder.append(", uc_3gpp2_band=").append(uc_3gpp2_band);
    // Each part starts with ", ", so the first two characters are swapped for the class name,
    // giving for example "FplmnPlmnInfo{plmn=12345, supportedRat=3}" when no band is set.
    return builder.replace(0, 2, "FplmnPlmnInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FplmnPlmnInfo, Builder> {
    public String plmn;

    public Integer supportedRat;

    public Integer uc_3gpp_2gband;

    public Long uc_3gpp_3gband;

    public Long uc_3gpp_4gband;

    public Integer uc_3gpp2_band;

    public Builder() {
    }

    /**
     * 字符串表示的plmn
     */
    public Builder plmn(String plmn) {
      this.plmn = plmn;
      return this;
    }

    /**
     * 按照bit来表示vsim接入网，bit1表示2g网络，bit2代表3g网络，bit3代表4g网络
     */
    public Builder supportedRat(Integer supportedRat) {
      this.supportedRat = supportedRat;
      return this;
    }

    public Builder uc_3gpp_2gband(Integer uc_3gpp_2gband) {
      this.uc_3gpp_2gband = uc_3gpp_2gband;
      return this;
    }

    public Builder uc_3gpp_3gband(Long uc_3gpp_3gband) {
      this.uc_3gpp_3gband = uc_3gpp_3gband;
      return this;
    }

    public Builder uc_3gpp_4gband(Long uc_3gpp_4gband) {
      this.uc_3gpp_4gband = uc_3gpp_4gband;
      return this;
    }

    public Builder uc_3gpp2_band(Integer uc_3gpp2_band) {
      this.uc_3gpp2_band = uc_3gpp2_band;
      return this;
    }

    @Override
    public FplmnPlmnInfo build() {
      // Only null is rejected: an empty plmn or a supportedRat of 0 passes. Both name/value pairs
      // go to missingRequiredFields so the exception lists whichever ones are null, both if
      // neither was set.
      if (plmn == null
          || supportedRat == null) {
        throw Internal.missingRequiredFields(plmn, "plmn",
            supportedRat, "supportedRat");
      }
      return new FplmnPlmnInfo(plmn, supportedRat, uc_3gpp_2gband, uc_3gpp_3gband, uc_3gpp_4gband, uc_3gpp2_band, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FplmnPlmnInfo extends ProtoAdapter<FplmnPlmnInfo> {
    ProtoAdapter_FplmnPlmnInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FplmnPlmnInfo.class);
    }

    @Override
    public int encodedSize(FplmnPlmnInfo value) {
      // Required fields are always counted. For plmn "12345" and supportedRat 3 with no bands or
      // unknown fields: tag 1 takes one key byte, one length byte and five bytes, 7 in all; tag 2
      // takes one key byte and one value byte, 2; the total is 9.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.plmn)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.supportedRat)
          + (value.uc_3gpp_2gband != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uc_3gpp_2gband) : 0)
          + (value.uc_3gpp_3gband != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uc_3gpp_3gband) : 0)
          + (value.uc_3gpp_4gband != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uc_3gpp_4gband) : 0)
          + (value.uc_3gpp2_band != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uc_3gpp2_band) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FplmnPlmnInfo value) throws IOException {
      // Fields are written in tag order 1 to 6, skipping null bands, with unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plmn);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.supportedRat);
      if (value.uc_3gpp_2gband != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uc_3gpp_2gband);
      if (value.uc_3gpp_3gband != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uc_3gpp_3gband);
      if (value.uc_3gpp_4gband != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uc_3gpp_4gband);
      if (value.uc_3gpp2_band != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uc_3gpp2_band);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FplmnPlmnInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value in the builder, so the last occurrence
          // wins.
          case 1: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.supportedRat(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uc_3gpp_2gband(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.uc_3gpp_3gband(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.uc_3gpp_4gband(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.uc_3gpp2_band(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept on the builder, so it is
            // preserved when the message is encoded again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FplmnPlmnInfo redact(FplmnPlmnInfo value) {
      Builder builder = value.newBuilder();
      // All six declared fields survive; only the unknown fields are removed before rebuilding.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
