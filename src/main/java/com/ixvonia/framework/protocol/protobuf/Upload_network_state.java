/*
 * Holds one record of ten optional network readings and converts it to and from the protobuf wire
 * format with the Wire runtime. Callers create instances through Builder or the constructors. The
 * nested adapter, exposed as ADAPTER, writes each non-null field under tags 1 to 10 and then
 * appends any unknown fields kept from decoding. Decoding fills a Builder tag by tag and calls
 * build(), so fields absent on the wire stay null rather than taking the DEFAULT_ values.
 * Instances are immutable, and the hash is computed once and cached in the hashCode field
 * inherited from Message.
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

public final class Upload_network_state extends Message<Upload_network_state, Upload_network_state.Builder> {
  /**
   * Shared codec for this type; every constructor hands it to the Message superclass, so encoding
   * any instance goes through it.
   */
  public static final ProtoAdapter<Upload_network_state> ADAPTER = new ProtoAdapter_Upload_network_state();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is consulted by this class: an unset field stays null and is
   * left off the wire, while an explicit 0 is still written.
   */
  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CELLID = 0;

  public static final Integer DEFAULT_RSSI = 0;

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  public static final Integer DEFAULT_RAT = 0;

  public static final Integer DEFAULT_RSCP = 0;

  public static final Integer DEFAULT_ECIO = 0;

  public static final Integer DEFAULT_BAND = 0;

  public static final Integer DEFAULT_TX = 0;

  /**
   * UINT32 fields carry a Java int read as unsigned, so a wire value above 2147483647 decodes to a
   * negative Integer.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer lac;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer cellid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer rssi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String mcc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String mnc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer rat;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer rscp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer ecio;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer band;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
  )
  public final Integer tx;

  public Upload_network_state(Integer lac, Integer cellid, Integer rssi, String mcc, String mnc,
      Integer rat, Integer rscp, Integer ecio, Integer band, Integer tx) {
    // Used for messages built from scratch, which carry no unknown fields.
    this(lac, cellid, rssi, mcc, mnc, rat, rscp, ecio, band, tx, ByteString.EMPTY);
  }

  public Upload_network_state(Integer lac, Integer cellid, Integer rssi, String mcc, String mnc,
      Integer rat, Integer rscp, Integer ecio, Integer band, Integer tx, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that encode later appends after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.lac = lac;
    this.cellid = cellid;
    this.rssi = rssi;
    this.mcc = mcc;
    this.mnc = mnc;
    this.rat = rat;
    this.rscp = rscp;
    this.ecio = ecio;
    this.band = band;
    this.tx = tx;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lac = lac;
    builder.cellid = cellid;
    builder.rssi = rssi;
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.rat = rat;
    builder.rscp = rscp;
    builder.ecio = ecio;
    builder.band = band;
    builder.tx = tx;
    // Copying the unknown fields as well means newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_network_state)) return false;
    Upload_network_state o = (Upload_network_state) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field. Unknown fields take part, so messages with identical declared fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lac, o.lac)
        && Internal.equals(cellid, o.cellid)
        && Internal.equals(rssi, o.rssi)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc)
        && Internal.equals(rat, o.rat)
        && Internal.equals(rscp, o.rscp)
        && Internal.equals(ecio, o.ecio)
        && Internal.equals(band, o.band)
        && Internal.equals(tx, o.tx);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed; if the fold itself yields 0 the hash is simply recomputed
    // on each call, which stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and a null field contributes 0.
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cellid != null ? cellid.hashCode() : 0);
      result = result * 37 + (rssi != null ? rssi.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (rscp != null ? rscp.hashCode() : 0);
      result = result * 37 + (ecio != null ? ecio.hashCode() : 0);
      result = result * 37 + (band != null ? band.hashCode() : 0);
      result = result * 37 + (tx != null ? tx.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lac != null) builder.append(", lac=").append(lac);
    if (cellid != null) builder.append(", cellid=").append(cellid);
    if (rssi != null) builder.append(", rssi=").append(rssi);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (mnc != null) builder.append(", mnc=").append(mnc);
    if (rat != null) builder.append(", rat=").append(rat);
    if (rscp != null) builder.append(", rscp=").append(rscp);
    if (ecio != null) builder.append(", ecio=").append(ecio);
    if (band != null) builder.append(", band=").append(band);
    if (tx != null) builder.append(", tx=").append(tx);
    // Every present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the type name: with only lac=5 set the result is "Upload_network_state{lac=5}". With
    // all fields null the builder is empty, the end index is clamped to 0, and the result is
    // "Upload_network_state{}".
    return builder.replace(0, 2, "Upload_network_state{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields; setters return this for chaining. No field is
   * required, so build() never rejects a builder.
   */
  public static final class Builder extends Message.Builder<Upload_network_state, Builder> {
    public Integer lac;

    public Integer cellid;

    public Integer rssi;

    public String mcc;

    public String mnc;

    public Integer rat;

    public Integer rscp;

    public Integer ecio;

    public Integer band;

    public Integer tx;

    public Builder() {
    }

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
      return this;
    }

    public Builder rssi(Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    public Builder rat(Integer rat) {
      this.rat = rat;
      return this;
    }

    public Builder rscp(Integer rscp) {
      this.rscp = rscp;
      return this;
    }

    public Builder ecio(Integer ecio) {
      this.ecio = ecio;
      return this;
    }

    public Builder band(Integer band) {
      this.band = band;
      return this;
    }

    public Builder tx(Integer tx) {
      this.tx = tx;
      return this;
    }

    @Override
    public Upload_network_state build() {
      // buildUnknownFields() returns the bytes gathered by addUnknownField and addUnknownFields,
      // or an empty ByteString if none were added.
      return new Upload_network_state(lac, cellid, rssi, mcc, mnc, rat, rscp, ecio, band, tx, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_network_state extends ProtoAdapter<Upload_network_state> {
    ProtoAdapter_Upload_network_state() {
      // LENGTH_DELIMITED because, when nested in another message, this one is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, Upload_network_state.class);
    }

    @Override
    public int encodedSize(Upload_network_state value) {
      // Must agree byte for byte with encode, using the same null checks and tags. For example, a
      // field set to 0 still costs one tag byte plus a one-byte varint.
      return (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lac) : 0)
          + (value.cellid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cellid) : 0)
          + (value.rssi != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rssi) : 0)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mcc) : 0)
          + (value.mnc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.mnc) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.rat) : 0)
          + (value.rscp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.rscp) : 0)
          + (value.ecio != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ecio) : 0)
          + (value.band != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.band) : 0)
          + (value.tx != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.tx) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_network_state value) throws IOException {
      if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lac);
      if (value.cellid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cellid);
      if (value.rssi != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rssi);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mcc);
      if (value.mnc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mnc);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.rat);
      if (value.rscp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.rscp);
      if (value.ecio != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ecio);
      if (value.band != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.band);
      if (value.tx != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.tx);
      // Unknown fields go last, so bytes for tags this class does not know are passed through
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_network_state decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader knows where this
      // message's bytes end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message is exhausted. A tag that appears twice calls the same
      // setter twice, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rssi(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.rscp(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.ecio(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.band(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.tx(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept on the builder
            // rather than dropped, so re-encoding preserves them.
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
    public Upload_network_state redact(Upload_network_state value) {
      // Only unknown fields are removed; none of the ten declared fields is marked redacted, so
      // all are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
