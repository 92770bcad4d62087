/*
 * Carries a pair of up and down rates as an immutable protobuf message with two optional int64
 * fields, tags 1 and 2. Builder collects the values and any unknown fields, and its build calls
 * the full constructor. The nested adapter serializes and parses the message, keeping unrecognized
 * tags as unknown fields so they survive a round trip. encodedSize and encode must agree field by
 * field, and redact copies through newBuilder to strip unknown fields.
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
 * 上下行流速
 */
public final class Net_mbr extends Message<Net_mbr, Net_mbr.Builder> {
  /**
   * Codec handed to the superclass by both constructors and used for every encode, decode and
   * redact of this type.
   */
  public static final ProtoAdapter<Net_mbr> ADAPTER = new ProtoAdapter_Net_mbr();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UP_MBR = 0L;

  public static final Long DEFAULT_DOWN_MBR = 0L;

  /**
   * 上行流速
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long up_mbr;

  /**
   * 下行流速
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long down_mbr;

  public Net_mbr(Long up_mbr, Long down_mbr) {
    // Starts with no unknown fields, so encoding writes only the two rates.
    this(up_mbr, down_mbr, ByteString.EMPTY);
  }

  public Net_mbr(Long up_mbr, Long down_mbr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.up_mbr = up_mbr;
    this.down_mbr = down_mbr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.up_mbr = up_mbr;
    builder.down_mbr = down_mbr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Net_mbr)) return false;
    Net_mbr o = (Net_mbr) other;
    // Unknown fields take part in equality, so two messages with the same rates but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(up_mbr, o.up_mbr)
        && Internal.equals(down_mbr, o.down_mbr);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (up_mbr != null ? up_mbr.hashCode() : 0);
      result = result * 37 + (down_mbr != null ? down_mbr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (up_mbr != null) builder.append(", up_mbr=").append(up_mbr);
    if (down_mbr != null) builder.append(", down_mbr=").append(down_mbr);
    // With no fields set, replace on the empty builder inserts only the prefix, giving Net_mbr{}.
    return builder.replace(0, 2, "Net_mbr{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Net_mbr, Builder> {
    public Long up_mbr;

    public Long down_mbr;

    /**
     * 上行流速
     */
    public Builder up_mbr(Long up_mbr) {
      this.up_mbr = up_mbr;
      return this;
    }

    /**
     * 下行流速
     */
    public Builder down_mbr(Long down_mbr) {
      this.down_mbr = down_mbr;
      return this;
    }

    @Override
    public Net_mbr build() {
      return new Net_mbr(up_mbr, down_mbr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Net_mbr extends ProtoAdapter<Net_mbr> {
    ProtoAdapter_Net_mbr() {
      super(FieldEncoding.LENGTH_DELIMITED, Net_mbr.class);
    }

    @Override
    public int encodedSize(Net_mbr value) {
      // Sizes follow the same null checks as encode. For up_mbr 1000 and down_mbr 0: tag 1 plus a
      // two-byte varint is 3 bytes, and tag 2 plus a one-byte varint is 2, so the total is 5 plus
      // the unknown bytes. A value of 0 that is set is still counted.
      return (value.up_mbr != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.up_mbr) : 0)
          + (value.down_mbr != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.down_mbr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Net_mbr value) throws IOException {
      if (value.up_mbr != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.up_mbr);
      if (value.down_mbr != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.down_mbr);
      // Appending the saved unknown bytes last keeps fields that this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Net_mbr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at this message's end; repeated tags overwrite
      // earlier values through the setters.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.up_mbr(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.down_mbr(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage, closing this message's bounds before the builder
      // is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Net_mbr redact(Net_mbr value) {
      Builder builder = value.newBuilder();
      // Both rates are left as they are; only unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
