/*
 * An immutable protocol-buffer request message whose fields carry a PLMN list, a LAC and cell ID,
 * longitude and latitude, a timestamp, a soft-SIM support flag, encryption types and an encryption
 * key. Callers fill a Builder and call build(), or build one with the constructor. The nested
 * adapter turns the message into wire bytes and back by tag number. Tags the adapter does not
 * recognise are kept as unknown fields and written back out after the known ones. equals and
 * hashCode both include those unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class DispatchVsimReq extends Message<DispatchVsimReq, DispatchVsimReq.Builder> {
  /**
   * This single adapter is handed to the Message superclass in the constructor, so encoding and
   * decoding through the base class always go through the tag layout defined below.
   */
  public static final ProtoAdapter<DispatchVsimReq> ADAPTER = new ProtoAdapter_DispatchVsimReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CELLID = 0;

  public static final Double DEFAULT_LONGITUDE = 0.0;

  public static final Double DEFAULT_LATITUDE = 0.0;

  public static final Long DEFAULT_TIME_STAMP = 0L;

  public static final Integer DEFAULT_IS_SUPPORT_SOFTSIM = 0;

  public static final String DEFAULT_ENCRYPTION_KEY = "";

  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER"
  )
  public final List<PlmnInfo> plmnList;

  /**
   * A uint32 on the wire is held in a signed Integer, so a wire value of 4294967295 reads back as
   * -1. Null means the field is absent and it is not encoded.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lac;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cellid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  /**
   * A uint64 is held in a signed Long in the same way. Values above 2^63-1 appear negative.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long time_stamp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_support_softSim;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> encryption_type;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encryption_key;

  /**
   * Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public DispatchVsimReq(List<PlmnInfo> plmnList, Integer lac, Integer cellid, Double longitude,
      Double latitude, Long time_stamp, Integer is_support_softSim,
      List<Integer> encryption_type, String encryption_key) {
    this(plmnList, lac, cellid, longitude, latitude, time_stamp, is_support_softSim, encryption_type, encryption_key, ByteString.EMPTY);
  }

  public DispatchVsimReq(List<PlmnInfo> plmnList, Integer lac, Integer cellid, Double longitude,
      Double latitude, Long time_stamp, Integer is_support_softSim,
      List<Integer> encryption_type, String encryption_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf detaches the stored list from the caller's list. This lets a Builder
    // be changed and reused after build() without altering messages already built.
    this.plmnList = Internal.immutableCopyOf("plmnList", plmnList);
    this.lac = lac;
    this.cellid = cellid;
    this.longitude = longitude;
    this.latitude = latitude;
    this.time_stamp = time_stamp;
    this.is_support_softSim = is_support_softSim;
    this.encryption_type = Internal.immutableCopyOf("encryption_type", encryption_type);
    this.encryption_key = encryption_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plmnList = Internal.copyOf("plmnList", plmnList);
    builder.lac = lac;
    builder.cellid = cellid;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.time_stamp = time_stamp;
    builder.is_support_softSim = is_support_softSim;
    builder.encryption_type = Internal.copyOf("encryption_type", encryption_type);
    builder.encryption_key = encryption_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DispatchVsimReq)) return false;
    DispatchVsimReq o = (DispatchVsimReq) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // leftover wire bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && plmnList.equals(o.plmnList)
        && Internal.equals(lac, o.lac)
        && Internal.equals(cellid, o.cellid)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(time_stamp, o.time_stamp)
        && Internal.equals(is_support_softSim, o.is_support_softSim)
        && encryption_type.equals(o.encryption_type)
        && Internal.equals(encryption_key, o.encryption_key);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. This works
    // only because every field is final. A message whose true hash is 0 recomputes it on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for a
      // null field. If the running value is 10 and lac is 5, the result is 10*37+5 = 375.
      result = result * 37 + plmnList.hashCode();
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cellid != null ? cellid.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      result = result * 37 + (is_support_softSim != null ? is_support_softSim.hashCode() : 0);
      result = result * 37 + encryption_type.hashCode();
      result = result * 37 + (encryption_key != null ? encryption_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are printed, each prefixed with ", ". Empty lists and nulls are skipped.
    if (!plmnList.isEmpty()) builder.append(", plmnList=").append(plmnList);
    if (lac != null) builder.append(", lac=").append(lac);
    if (cellid != null) builder.append(", cellid=").append(cellid);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    if (is_support_softSim != null) builder.append(", is_support_softSim=").append(is_support_softSim);
    if (!encryption_type.isEmpty()) builder.append(", encryption_type=").append(encryption_type);
    if (encryption_key != null) builder.append(", encryption_key=").append(encryption_key);
    // Swaps the first two characters, the leading ", ", for the type name. With only lac=5 set, ",
    // lac=5" becomes "DispatchVsimReq{lac=5}". With nothing set, replace on an empty builder still
    // yields "DispatchVsimReq{}".
    return builder.replace(0, 2, "DispatchVsimReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DispatchVsimReq extends ProtoAdapter<DispatchVsimReq> {
    ProtoAdapter_DispatchVsimReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DispatchVsimReq.class);
    }

    @Override
    public int encodedSize(DispatchVsimReq value) {
      // Must add up to exactly the bytes encode writes. Null scalars contribute 0, and an empty
      // repeated list contributes 0. For example, lac=5 costs 2 bytes: a one-byte key for tag 2
      // and a one-byte varint. A double costs 9 bytes: a one-byte key plus 8 fixed bytes.
      return PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plmnList)
          + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lac) : 0)
          + (value.cellid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cellid) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude) : 0)
          + (value.time_stamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.time_stamp) : 0)
          + (value.is_support_softSim != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_support_softSim) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(8, value.encryption_type)
          + (value.encryption_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.encryption_key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DispatchVsimReq value) throws IOException {
      // Known fields are written in ascending tag order, and a null scalar is left out entirely.
      // The repeated adapters write nothing for an empty list.
      PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plmnList);
      if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lac);
      if (value.cellid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cellid);
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude);
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude);
      if (value.time_stamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.time_stamp);
      if (value.is_support_softSim != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_support_softSim);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 8, value.encryption_type);
      if (value.encryption_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.encryption_key);
      // Unknown fields read during decode are re-emitted unchanged after the known ones, so tags
      // this class does not recognise survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DispatchVsimReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop. nextTag returns
      // -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element each time they appear. Scalar tags go through
          // setters, so if a tag appears twice the last value wins.
          case 1: builder.plmnList.add(PlmnInfo.ADAPTER.decode(reader)); break;
          case 2: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.time_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.is_support_softSim(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.encryption_type.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.encryption_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding alone and stored with its tag, so
            // its raw value can be written back later.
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
    public DispatchVsimReq redact(DispatchVsimReq value) {
      // Starts from a copy of the message and redacts each PlmnInfo through its own adapter. It
      // then drops the unknown fields. The scalar fields and encryption_key are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.plmnList, PlmnInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DispatchVsimReq, Builder> {
    public List<PlmnInfo> plmnList;

    public Integer lac;

    public Integer cellid;

    public Double longitude;

    public Double latitude;

    public Long time_stamp;

    public Integer is_support_softSim;

    public List<Integer> encryption_type;

    public String encryption_key;

    public Builder() {
      // Both lists start empty and mutable, because decode appends to them directly instead of
      // going through the setters.
      plmnList = Internal.newMutableList();
      encryption_type = Internal.newMutableList();
    }

    public Builder plmnList(List<PlmnInfo> plmnList) {
      // Rejects a null list or a list holding a null element. The list is stored as passed, and
      // the copy is only taken at build().
      Internal.checkElementsNotNull(plmnList);
      this.plmnList = plmnList;
      return this;
    }

    public Builder lac(Integer lac) {
      // Passing null clears the field, so it is omitted when encoded and when printed. The other
      // scalar setters behave the same way.
      this.lac = lac;
      return this;
    }

    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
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

    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    public Builder is_support_softSim(Integer is_support_softSim) {
      this.is_support_softSim = is_support_softSim;
      return this;
    }

    public Builder encryption_type(List<Integer> encryption_type) {
      Internal.checkElementsNotNull(encryption_type);
      this.encryption_type = encryption_type;
      return this;
    }

    public Builder encryption_key(String encryption_key) {
      this.encryption_key = encryption_key;
      return this;
    }

    @Override
    public DispatchVsimReq build() {
      // Each call makes a fresh message from the builder's current state, including any unknown
      // fields added during decode or carried over by newBuilder.
      return new DispatchVsimReq(plmnList, lac, cellid, longitude, latitude, time_stamp, is_support_softSim, encryption_type, encryption_key, super.buildUnknownFields());
    }
  }
}
