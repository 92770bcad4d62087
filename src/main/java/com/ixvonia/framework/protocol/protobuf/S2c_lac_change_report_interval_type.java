/*
 * Carries a single required unsigned 32-bit interval and converts it to and from protobuf bytes
 * with the Wire library. The nested adapter writes tag 1 and then any preserved unknown bytes. Its
 * decode fills a Builder whose build() throws when no interval arrived, while the message itself
 * is immutable and newBuilder() copies it back for edits.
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

public final class S2c_lac_change_report_interval_type extends Message<S2c_lac_change_report_interval_type, S2c_lac_change_report_interval_type.Builder> {
  public static final ProtoAdapter<S2c_lac_change_report_interval_type> ADAPTER = new ProtoAdapter_S2c_lac_change_report_interval_type();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build() or decode: a missing tag 1 makes build() throw rather than fall back to
   * 0.
   */
  public static final Integer DEFAULT_INTERVAL = 0;

  /**
   * Held in a Java int that UINT32 reads as raw 32 bits, so a wire value above Integer.MAX_VALUE
   * comes back negative, and a negative Integer is written in its unsigned form.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer interval;

  public S2c_lac_change_report_interval_type(Integer interval) {
    this(interval, ByteString.EMPTY);
  }

  public S2c_lac_change_report_interval_type(Integer interval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.interval = interval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.interval = interval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_lac_change_report_interval_type)) return false;
    S2c_lac_change_report_interval_type o = (S2c_lac_change_report_interval_type) other;
    return unknownFields().equals(o.unknownFields())
        && interval.equals(o.interval);
  }

  @Override
  public int hashCode() {
    // Caching relies on interval being final; a hash that works out to 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + interval.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", interval=").append(interval);
    return builder.replace(0, 2, "S2c_lac_change_report_interval_type{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_lac_change_report_interval_type extends ProtoAdapter<S2c_lac_change_report_interval_type> {
    ProtoAdapter_S2c_lac_change_report_interval_type() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_lac_change_report_interval_type.class);
    }

    @Override
    public int encodedSize(S2c_lac_change_report_interval_type value) {
      // Must equal what encode writes: for interval 300 that is one key byte for tag 1 plus two
      // varint bytes, 3 in all, before the unknown bytes are added.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.interval)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_lac_change_report_interval_type value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.interval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_lac_change_report_interval_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins; every other tag
          // is kept as an unknown field in its wire encoding.
          case 1: builder.interval(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_lac_change_report_interval_type redact(S2c_lac_change_report_interval_type value) {
      // Only the unknown bytes are dropped; interval is not marked redacted and is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_lac_change_report_interval_type, Builder> {
    public Integer interval;

    public Builder() {
    }

    public Builder interval(Integer interval) {
      this.interval = interval;
      return this;
    }

    @Override
    public S2c_lac_change_report_interval_type build() {
      if (interval == null) {
        throw Internal.missingRequiredFields(interval, "interval");
      }
      return new S2c_lac_change_report_interval_type(interval, super.buildUnknownFields());
    }
  }
}
