/*
 * Pairs a required uc_sim_apn under tag 1 with an optional one under tag 2 as an immutable Wire
 * message. Builder gathers both values, and build refuses a missing apn_index0. The adapter's
 * decode goes through that same build, so bytes without tag 1 fail to decode. encode and
 * encodedSize hand each nested value to uc_sim_apn.ADAPTER and then append the kept unknown
 * fields. redact likewise passes each nested value through that adapter.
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

public final class uc_apn_set extends Message<uc_apn_set, uc_apn_set.Builder> {
  public static final ProtoAdapter<uc_apn_set> ADAPTER = new ProtoAdapter_uc_apn_set();

  private static final long serialVersionUID = 0L;

  /**
   * Required: build rejects a message without it, and equals, hashCode, toString and the adapter
   * read it without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_apn#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_sim_apn apn_index0;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_apn#ADAPTER"
  )
  public final uc_sim_apn apn_index1;

  public uc_apn_set(uc_sim_apn apn_index0, uc_sim_apn apn_index1) {
    this(apn_index0, apn_index1, ByteString.EMPTY);
  }

  public uc_apn_set(uc_sim_apn apn_index0, uc_sim_apn apn_index1, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.apn_index0 = apn_index0;
    this.apn_index1 = apn_index1;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.apn_index0 = apn_index0;
    builder.apn_index1 = apn_index1;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_apn_set)) return false;
    uc_apn_set o = (uc_apn_set) other;
    // apn_index1 is optional, so Internal.equals is used and two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && apn_index0.equals(o.apn_index0)
        && Internal.equals(apn_index1, o.apn_index1);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With apn_index1 null the result is (u*37 + h0)*37, where u is the unknown fields' hash and
      // h0 is apn_index0's hash.
      result = result * 37 + apn_index0.hashCode();
      result = result * 37 + (apn_index1 != null ? apn_index1.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // apn_index0 is always appended, so it supplies the ", " that replace turns into
    // "uc_apn_set{", giving uc_apn_set{apn_index0=..., apn_index1=...}.
    builder.append(", apn_index0=").append(apn_index0);
    if (apn_index1 != null) builder.append(", apn_index1=").append(apn_index1);
    return builder.replace(0, 2, "uc_apn_set{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_apn_set, Builder> {
    public uc_sim_apn apn_index0;

    public uc_sim_apn apn_index1;

    public Builder() {
    }

    public Builder apn_index0(uc_sim_apn apn_index0) {
      this.apn_index0 = apn_index0;
      return this;
    }

    public Builder apn_index1(uc_sim_apn apn_index1) {
      this.apn_index1 = apn_index1;
      return this;
    }

    @Override
    public uc_apn_set build() {
      // missingRequiredFields builds an exception naming apn_index0. Decoding input that lacks tag
      // 1 also ends here.
      if (apn_index0 == null) {
        throw Internal.missingRequiredFields(apn_index0, "apn_index0");
      }
      return new uc_apn_set(apn_index0, apn_index1, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_apn_set extends ProtoAdapter<uc_apn_set> {
    ProtoAdapter_uc_apn_set() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_apn_set.class);
    }

    @Override
    public int encodedSize(uc_apn_set value) {
      // Each nested entry costs its tag byte, a varint length and the nested message's own
      // encodedSize. This sum must equal what encode writes, because it becomes the length prefix
      // when this message is itself nested.
      return uc_sim_apn.ADAPTER.encodedSizeWithTag(1, value.apn_index0)
          + (value.apn_index1 != null ? uc_sim_apn.ADAPTER.encodedSizeWithTag(2, value.apn_index1) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_apn_set value) throws IOException {
      // Tag 1 is written with no null check because build guarantees it. apn_index1 is written
      // only when present, and the unknown bytes go last.
      uc_sim_apn.ADAPTER.encodeWithTag(writer, 1, value.apn_index0);
      if (value.apn_index1 != null) uc_sim_apn.ADAPTER.encodeWithTag(writer, 2, value.apn_index1);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_apn_set decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag replaces the earlier value, so the last one
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.apn_index0(uc_sim_apn.ADAPTER.decode(reader)); break;
          case 2: builder.apn_index1(uc_sim_apn.ADAPTER.decode(reader)); break;
          default: {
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
    public uc_apn_set redact(uc_apn_set value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted through uc_sim_apn's adapter. apn_index1 is skipped when null,
      // and unknown fields are dropped before build.
      builder.apn_index0 = uc_sim_apn.ADAPTER.redact(builder.apn_index0);
      if (builder.apn_index1 != null) builder.apn_index1 = uc_sim_apn.ADAPTER.redact(builder.apn_index1);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
