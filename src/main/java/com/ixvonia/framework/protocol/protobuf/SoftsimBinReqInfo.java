/*
 * Carries a request for one binary blob, named by a type enum and a reference string, without the
 * blob bytes themselves. Instances are immutable; newBuilder() copies both fields and the kept
 * unknown bytes into a Builder, and build() refuses to create a message while either field is
 * null. The nested adapter is the only codec here: encode writes tag 1, then tag 2, then the
 * unknown bytes, encodedSize counts the same bytes, and decode collects tags into a Builder and
 * ends with build().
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

public final class SoftsimBinReqInfo extends Message<SoftsimBinReqInfo, SoftsimBinReqInfo.Builder> {
  public static final ProtoAdapter<SoftsimBinReqInfo> ADAPTER = new ProtoAdapter_SoftsimBinReqInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(); both fields must still be set.
   */
  public static final SoftsimBinType DEFAULT_TYPE = SoftsimBinType.PLMN_LIST_BIN;

  public static final String DEFAULT_BINREF = "";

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

  /**
   * Creates a request that keeps no unknown fields.
   */
  public SoftsimBinReqInfo(SoftsimBinType type, String binref) {
    this(type, binref, ByteString.EMPTY);
  }

  public SoftsimBinReqInfo(SoftsimBinType type, String binref, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.binref = binref;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.binref = binref;
    // Keeping the unknown bytes lets a modified copy re-encode fields this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimBinReqInfo)) return false;
    SoftsimBinReqInfo o = (SoftsimBinReqInfo) other;
    // Unrecognised bytes are part of equality as well as the two declared fields.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && binref.equals(o.binref);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed, so it is recomputed while the real
    // result is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + binref.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    builder.append(", binref=").append(binref);
    // Replaces the leading ", " so that ", type=PLMN_LIST_BIN, binref=x" becomes
    // "SoftsimBinReqInfo{type=PLMN_LIST_BIN, binref=x}".
    return builder.replace(0, 2, "SoftsimBinReqInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_SoftsimBinReqInfo extends ProtoAdapter<SoftsimBinReqInfo> {
    ProtoAdapter_SoftsimBinReqInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimBinReqInfo.class);
    }

    @Override
    public int encodedSize(SoftsimBinReqInfo value) {
      // Must equal the bytes that encode writes: tag 1, tag 2 and the unknown bytes.
      return SoftsimBinType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.binref)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimBinReqInfo value) throws IOException {
      SoftsimBinType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.binref);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimBinReqInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired through this token around the tag loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(SoftsimBinType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown enum number is kept as a varint unknown field rather than thrown away,
              // which leaves type null, so build() fails unless a valid tag 1 is also present.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later tag 2 replaces an earlier one.
          case 2: builder.binref(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and stored, so they survive
            // a round trip.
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
    public SoftsimBinReqInfo redact(SoftsimBinReqInfo value) {
      // Only unknown fields are removed; type and binref stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SoftsimBinReqInfo, Builder> {
    public SoftsimBinType type;

    public String binref;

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

    @Override
    public SoftsimBinReqInfo build() {
      // Both fields are required, and a decoded request that lacks either one throws here.
      if (type == null
          || binref == null) {
        throw Internal.missingRequiredFields(type, "type",
            binref, "binref");
      }
      return new SoftsimBinReqInfo(type, binref, super.buildUnknownFields());
    }
  }
}
