/*
 * Holds a cell id and a location-area lacid as an immutable protobuf message with two optional
 * int32 fields, tags 1 and 2. Instances come from the constructors or from Builder, whose build
 * passes the collected unknown fields to the constructor. The nested adapter converts messages to
 * wire bytes and back. decode fills a Builder one tag at a time, while encode and encodedSize walk
 * the same fields in the same order. newBuilder copies a message back into a Builder, and redact
 * uses that copy to drop unknown fields.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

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
 * 网络CELL
 */
public final class Net_cell extends Message<Net_cell, Net_cell.Builder> {
  /**
   * Codec passed to the superclass by every constructor; decode, encode and redact all go through
   * it.
   */
  public static final ProtoAdapter<Net_cell> ADAPTER = new ProtoAdapter_Net_cell();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CELLID = 0;

  public static final Integer DEFAULT_LACID = 0;

  /**
   * 网络cell id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cellid;

  /**
   * 位置区lacid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lacid;

  public Net_cell(Integer cellid, Integer lacid) {
    this(cellid, lacid, ByteString.EMPTY);
  }

  public Net_cell(Integer cellid, Integer lacid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cellid = cellid;
    this.lacid = lacid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cellid = cellid;
    builder.lacid = lacid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Net_cell)) return false;
    Net_cell o = (Net_cell) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cellid, o.cellid)
        && Internal.equals(lacid, o.lacid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cellid != null ? cellid.hashCode() : 0);
      result = result * 37 + (lacid != null ? lacid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cellid != null) builder.append(", cellid=").append(cellid);
    if (lacid != null) builder.append(", lacid=").append(lacid);
    // Each present field adds a leading comma-space, and replace swaps the first such pair for the
    // class prefix; with both fields null the builder is empty, replace stops at length 0, and the
    // result is Net_cell{}.
    return builder.replace(0, 2, "Net_cell{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Net_cell, Builder> {
    public Integer cellid;

    public Integer lacid;

    /**
     * 网络cell id
     */
    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
      return this;
    }

    /**
     * 位置区lacid
     */
    public Builder lacid(Integer lacid) {
      this.lacid = lacid;
      return this;
    }

    @Override
    public Net_cell build() {
      return new Net_cell(cellid, lacid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Net_cell extends ProtoAdapter<Net_cell> {
    ProtoAdapter_Net_cell() {
      super(FieldEncoding.LENGTH_DELIMITED, Net_cell.class);
    }

    @Override
    public int encodedSize(Net_cell value) {
      // Must count exactly the bytes encode writes, because an enclosing message uses this count
      // as its length prefix. Only null is skipped: cellid 300 costs one tag byte plus a two-byte
      // varint, 3 bytes in all.
      return (value.cellid != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.cellid) : 0)
          + (value.lacid != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.lacid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Net_cell value) throws IOException {
      if (value.cellid != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cellid);
      if (value.lacid != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.lacid);
      // Unknown fields go after the known ones, so decoding and then re-encoding keeps tags this
      // class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Net_cell decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag calls the setter again, so
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cellid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.lacid(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire type and kept as an
            // unknown field instead of being dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Net_cell redact(Net_cell value) {
      Builder builder = value.newBuilder();
      // cellid and lacid are kept unchanged; only the unknown fields are removed from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
