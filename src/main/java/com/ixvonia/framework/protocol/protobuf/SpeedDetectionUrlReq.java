/*
 * Holds an immutable record of a repeated list of nested PlmnInfo messages and three required
 * unsigned 32-bit values, and converts it to and from the protobuf wire format with the Wire
 * library. ADAPTER.decode appends each tag 1 element to a Builder list, sets the scalars, then
 * calls build(), which rejects the message unless all three scalars are present. newBuilder()
 * copies an instance back for edits. Unknown tags are kept as raw bytes and re-emitted after the
 * known fields.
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

public final class SpeedDetectionUrlReq extends Message<SpeedDetectionUrlReq, SpeedDetectionUrlReq.Builder> {
  public static final ProtoAdapter<SpeedDetectionUrlReq> ADAPTER = new ProtoAdapter_SpeedDetectionUrlReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is used here: all three values are required, so build() throws rather
   * than filling in 0.
   */
  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_STRENGTH = 0;

  public static final Integer DEFAULT_SCOPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlmnInfo> plmn;

  /**
   * UINT32 values are held in a signed Integer, so a wire value of 2^31 or more reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer lac;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer strength;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer scope;

  public SpeedDetectionUrlReq(List<PlmnInfo> plmn, Integer lac, Integer strength, Integer scope) {
    this(plmn, lac, strength, scope, ByteString.EMPTY);
  }

  /**
   * No null checks here. Only Builder.build() enforces the required values, and equals and
   * hashCode dereference all three.
   */
  public SpeedDetectionUrlReq(List<PlmnInfo> plmn, Integer lac, Integer strength, Integer scope,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plmn = Internal.immutableCopyOf("plmn", plmn);
    this.lac = lac;
    this.strength = strength;
    this.scope = scope;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plmn = Internal.copyOf("plmn", plmn);
    builder.lac = lac;
    builder.strength = strength;
    builder.scope = scope;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpeedDetectionUrlReq)) return false;
    SpeedDetectionUrlReq o = (SpeedDetectionUrlReq) other;
    // List equality is order-sensitive and unknown fields are compared as well, so reordered plmn
    // entries or extra unknown bytes make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && plmn.equals(o.plmn)
        && lac.equals(o.lac)
        && strength.equals(o.strength)
        && scope.equals(o.scope);
  }

  @Override
  public int hashCode() {
    // A cached hash of 0 counts as not computed, so such a message rehashes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + plmn.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + strength.hashCode();
      result = result * 37 + scope.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // plmn is left out when empty, but lac is always appended, so the text still starts with ", "
    // for the replace. For example, an empty list with lac 1, strength 2 and scope 3 gives
    // SpeedDetectionUrlReq{lac=1, strength=2, scope=3}.
    if (!plmn.isEmpty()) builder.append(", plmn=").append(plmn);
    builder.append(", lac=").append(lac);
    builder.append(", strength=").append(strength);
    builder.append(", scope=").append(scope);
    return builder.replace(0, 2, "SpeedDetectionUrlReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SpeedDetectionUrlReq, Builder> {
    public List<PlmnInfo> plmn;

    public Integer lac;

    public Integer strength;

    public Integer scope;

    public Builder() {
      plmn = Internal.newMutableList();
    }

    /**
     * Checks elements for null but keeps the caller's list object, so edits made to it before
     * build() appear in the message.
     */
    public Builder plmn(List<PlmnInfo> plmn) {
      Internal.checkElementsNotNull(plmn);
      this.plmn = plmn;
      return this;
    }

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder strength(Integer strength) {
      this.strength = strength;
      return this;
    }

    public Builder scope(Integer scope) {
      this.scope = scope;
      return this;
    }

    @Override
    public SpeedDetectionUrlReq build() {
      // Only null fails, so 0 is an accepted value. decode ends in build(), so a payload missing
      // any of tags 2 to 4 fails to parse.
      if (lac == null
          || strength == null
          || scope == null) {
        throw Internal.missingRequiredFields(lac, "lac",
            strength, "strength",
            scope, "scope");
      }
      return new SpeedDetectionUrlReq(plmn, lac, strength, scope, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SpeedDetectionUrlReq extends ProtoAdapter<SpeedDetectionUrlReq> {
    ProtoAdapter_SpeedDetectionUrlReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SpeedDetectionUrlReq.class);
    }

    @Override
    public int encodedSize(SpeedDetectionUrlReq value) {
      // The total must equal the bytes encode writes, including unknown bytes, because it is the
      // length used when this message is embedded length-delimited.
      return PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plmn)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lac)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.strength)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.scope)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpeedDetectionUrlReq value) throws IOException {
      PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plmn);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lac);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.strength);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.scope);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpeedDetectionUrlReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Each tag 1 adds one element, and a repeated scalar tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plmn.add(PlmnInfo.ADAPTER.decode(reader)); break;
          case 2: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.strength(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.scope(ProtoAdapter.UINT32.decode(reader)); break;
          // Unknown tags are read raw by their wire encoding and kept, so re-encoding returns
          // them.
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
    public SpeedDetectionUrlReq redact(SpeedDetectionUrlReq value) {
      Builder builder = value.newBuilder();
      // Each PlmnInfo is redacted through its own adapter and unknown fields are cleared, while
      // lac, strength and scope pass through unchanged.
      Internal.redactElements(builder.plmn, PlmnInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
