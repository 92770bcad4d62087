/*
 * Holds one typed binary blob, made of a type enum, a reference string and raw bytes, and converts
 * it to and from the protobuf wire format. Instances are immutable; to change one, call
 * newBuilder(), which copies every field and the kept unknown bytes into a mutable Builder whose
 * build() rejects any missing field. The nested adapter is the only codec here. encode writes tags
 * 1, 2 and 3 and then the unknown bytes, encodedSize must count exactly those bytes, and decode
 * feeds each tag into a Builder before calling build().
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

public final class SoftsimBinInfo extends Message<SoftsimBinInfo, SoftsimBinInfo.Builder> {
  public static final ProtoAdapter<SoftsimBinInfo> ADAPTER = new ProtoAdapter_SoftsimBinInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), so a Builder that never sets type still fails.
   */
  public static final SoftsimBinType DEFAULT_TYPE = SoftsimBinType.PLMN_LIST_BIN;

  public static final String DEFAULT_BINREF = "";

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is required: a decoded message that has no known type value here makes build() throw.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimBinType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final SoftsimBinType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String binref;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString data;

  /**
   * Creates a message that keeps no unknown fields.
   */
  public SoftsimBinInfo(SoftsimBinType type, String binref, ByteString data) {
    this(type, binref, data, ByteString.EMPTY);
  }

  public SoftsimBinInfo(SoftsimBinType type, String binref, ByteString data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.binref = binref;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.binref = binref;
    builder.data = data;
    // Unknown fields are carried along, so a rebuilt copy re-encodes the same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimBinInfo)) return false;
    SoftsimBinInfo o = (SoftsimBinInfo) other;
    // Unknown bytes count toward equality, so two messages with equal fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && binref.equals(o.binref)
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held in the base Message, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + binref.hashCode();
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    builder.append(", binref=").append(binref);
    builder.append(", data=").append(data);
    // Each field is written with a leading ", ", and replacing the first two characters swaps that
    // prefix for the class name, so ", type=FEE_BIN, binref=a, ..." becomes
    // "SoftsimBinInfo{type=FEE_BIN, binref=a, ...}".
    return builder.replace(0, 2, "SoftsimBinInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_SoftsimBinInfo extends ProtoAdapter<SoftsimBinInfo> {
    ProtoAdapter_SoftsimBinInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimBinInfo.class);
    }

    @Override
    public int encodedSize(SoftsimBinInfo value) {
      // This must match encode byte for byte: the three tagged fields plus the raw unknown bytes.
      return SoftsimBinType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.binref)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimBinInfo value) throws IOException {
      SoftsimBinType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.binref);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data);
      // Unknown fields always follow the known ones, so the field order on re-encode can differ
      // from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimBinInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this
      // length-delimited message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(SoftsimBinType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A varint other than 1, 2 or 3 is kept as an unknown varint under tag 1 instead of
              // failing; type then stays null unless another tag 1 appears, and build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 2: builder.binref(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with its own wire encoding and kept, so re-encoding writes it
            // out again.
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
    public SoftsimBinInfo redact(SoftsimBinInfo value) {
      // Redaction only drops unknown fields and copies type, binref and data unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields can be set directly or through the chained setters, and nothing is checked until
   * build().
   */
  public static final class Builder extends Message.Builder<SoftsimBinInfo, Builder> {
    public SoftsimBinType type;

    public String binref;

    public ByteString data;

    public Builder() {
    }

    public Builder type(SoftsimBinType type) {
      this.type = type;
      return this;
    }

    public Builder binref(String binref) {
      this.binref = binref;
      return this;
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public SoftsimBinInfo build() {
      // All three fields are required, and the exception names each one that is null.
      if (type == null
          || binref == null
          || data == null) {
        throw Internal.missingRequiredFields(type, "type",
            binref, "binref",
            data, "data");
      }
      return new SoftsimBinInfo(type, binref, data, super.buildUnknownFields());
    }
  }
}
