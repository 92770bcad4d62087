/*
 * A Wire protobuf message with one required unsigned field (tag 1) and three optional fields (tags
 * 2 to 4), plus a nested adapter that converts it to and from bytes and a builder that collects
 * the fields. Decoding fills a Builder tag by tag and finishes with build(), which rejects a
 * missing ctr. Encoding and size calculation walk the same tags in ascending order and append any
 * unknown-field bytes last. Instances are immutable once built, and newBuilder() is the way to
 * derive a changed copy. Absent optional fields stay null rather than taking the DEFAULT_ values.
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

public final class S2C_Control_White_list extends Message<S2C_Control_White_list, S2C_Control_White_list.Builder> {
  /**
   * One shared adapter is handed to every instance through the super constructor, and Message uses
   * it for encoding and serialization.
   */
  public static final ProtoAdapter<S2C_Control_White_list> ADAPTER = new ProtoAdapter_S2C_Control_White_list();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are declared for callers but never assigned by the constructors, decode or
   * build, so a decoded message without tag 2 has time_min == null, not 0.
   */
  public static final Integer DEFAULT_CTR = 0;

  public static final Integer DEFAULT_TIME_MIN = 0;

  public static final Integer DEFAULT_UWL_INTERVAL = 0;

  public static final String DEFAULT_URL = "";

  /**
   * UINT32 values above Integer.MAX_VALUE are held as negative ints; for example, 4294967295 reads
   * back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ctr;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time_min;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uwl_interval;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public S2C_Control_White_list(Integer ctr, Integer time_min, Integer uwl_interval, String url) {
    this(ctr, time_min, uwl_interval, url, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without null checks; only Builder.build() enforces the required
   * ctr.
   */
  public S2C_Control_White_list(Integer ctr, Integer time_min, Integer uwl_interval, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ctr = ctr;
    this.time_min = time_min;
    this.uwl_interval = uwl_interval;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ctr = ctr;
    builder.time_min = time_min;
    builder.uwl_interval = uwl_interval;
    builder.url = url;
    // Unknown fields are carried over so that a round trip through the builder keeps tags this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2C_Control_White_list)) return false;
    S2C_Control_White_list o = (S2C_Control_White_list) other;
    // Unknown-field bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are unequal. ctr is compared with equals directly because it is
    // required.
    return unknownFields().equals(o.unknownFields())
        && ctr.equals(o.ctr)
        && Internal.equals(time_min, o.time_min)
        && Internal.equals(uwl_interval, o.uwl_interval)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where zero means not yet computed, so a
    // message whose hash really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ctr.hashCode();
      result = result * 37 + (time_min != null ? time_min.hashCode() : 0);
      result = result * 37 + (uwl_interval != null ? uwl_interval.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the replace below swaps the first two characters for the
    // class name and a brace; for example, ctr=5, url=a gives S2C_Control_White_list{ctr=5,
    // url=a}. Null optional fields are left out.
    builder.append(", ctr=").append(ctr);
    if (time_min != null) builder.append(", time_min=").append(time_min);
    if (uwl_interval != null) builder.append(", uwl_interval=").append(uwl_interval);
    if (url != null) builder.append(", url=").append(url);
    return builder.replace(0, 2, "S2C_Control_White_list{").append('}').toString();
  }

  private static final class ProtoAdapter_S2C_Control_White_list extends ProtoAdapter<S2C_Control_White_list> {
    ProtoAdapter_S2C_Control_White_list() {
      super(FieldEncoding.LENGTH_DELIMITED, S2C_Control_White_list.class);
    }

    @Override
    public int encodedSize(S2C_Control_White_list value) {
      // Must agree byte for byte with encode. For example, ctr=5 costs one key byte plus one
      // varint byte, which is 2, and url "ab" costs a key byte, a length byte and two characters,
      // which is 4.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ctr)
          + (value.time_min != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.time_min) : 0)
          + (value.uwl_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uwl_interval) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2C_Control_White_list value) throws IOException {
      // ctr is written unconditionally; tags go out in ascending order, and the unknown fields are
      // appended raw after them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ctr);
      if (value.time_min != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.time_min);
      if (value.uwl_interval != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uwl_interval);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2C_Control_White_list decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ctr(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.time_min(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uwl_interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept, so re-encoding reproduces
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public S2C_Control_White_list redact(S2C_Control_White_list value) {
      // Redaction only drops unknown fields; no field here is marked redacted, so every known
      // value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2C_Control_White_list, Builder> {
    public Integer ctr;

    public Integer time_min;

    public Integer uwl_interval;

    public String url;

    public Builder() {
    }

    public Builder ctr(Integer ctr) {
      this.ctr = ctr;
      return this;
    }

    public Builder time_min(Integer time_min) {
      this.time_min = time_min;
      return this;
    }

    public Builder uwl_interval(Integer uwl_interval) {
      this.uwl_interval = uwl_interval;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public S2C_Control_White_list build() {
      // Only ctr is checked; the optional fields may be null.
      if (ctr == null) {
        throw Internal.missingRequiredFields(ctr, "ctr");
      }
      return new S2C_Control_White_list(ctr, time_min, uwl_interval, url, super.buildUnknownFields());
    }
  }
}
