/*
 * A Wire protobuf message carrying four integer codes, two required (tags 1 and 3) and two
 * optional (tags 2 and 4), together with its adapter and builder. Encoding, size calculation and
 * decoding all handle the tags in the same ascending order. Decoding gathers values in a Builder
 * whose build() rejects a missing reason or eventReason. Tags 1, 2 and 4 use signed INT32 while
 * tag 3 uses UINT32, so negative values look different on the wire depending on the tag. Unknown
 * tags are kept as raw bytes and written back after the known ones.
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

public final class S2cSwitchCardResult extends Message<S2cSwitchCardResult, S2cSwitchCardResult.Builder> {
  public static final ProtoAdapter<S2cSwitchCardResult> ADAPTER = new ProtoAdapter_S2cSwitchCardResult();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in the shown code; absent optional fields stay null.
   */
  public static final Integer DEFAULT_REASON = 0;

  public static final Integer DEFAULT_SUBREASON = 0;

  public static final Integer DEFAULT_EVENTREASON = 0;

  public static final Integer DEFAULT_MAINREASON = 0;

  /**
   * INT32 sign-extends negatives to 64 bits, so reason=-1 takes ten value bytes on the wire,
   * whereas a non-negative value under 128 takes one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer reason;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subReason;

  /**
   * Unlike its neighbours this field is unsigned: -1 here encodes as the five-byte varint of
   * 4294967295, and decoding that gives -1 again.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer eventReason;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mainReason;

  public S2cSwitchCardResult(Integer reason, Integer subReason, Integer eventReason,
      Integer mainReason) {
    this(reason, subReason, eventReason, mainReason, ByteString.EMPTY);
  }

  /**
   * No null checks here; the required fields are enforced only by Builder.build().
   */
  public S2cSwitchCardResult(Integer reason, Integer subReason, Integer eventReason,
      Integer mainReason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
    this.subReason = subReason;
    this.eventReason = eventReason;
    this.mainReason = mainReason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.subReason = subReason;
    builder.eventReason = eventReason;
    builder.mainReason = mainReason;
    // Copies the unknown fields so that a modified copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2cSwitchCardResult)) return false;
    S2cSwitchCardResult o = (S2cSwitchCardResult) other;
    // Required fields are compared with equals directly, and optional ones with Internal.equals,
    // which accepts null; unknown-field bytes also count.
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason)
        && Internal.equals(subReason, o.subReason)
        && eventReason.equals(o.eventReason)
        && Internal.equals(mainReason, o.mainReason);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with zero meaning not computed, so the fold runs once
    // per instance unless the result is itself zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reason.hashCode();
      result = result * 37 + (subReason != null ? subReason.hashCode() : 0);
      result = result * 37 + eventReason.hashCode();
      result = result * 37 + (mainReason != null ? mainReason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed and optional ones only when non-null; replace swaps the
    // leading ", " for the class name, giving for example S2cSwitchCardResult{reason=2,
    // eventReason=7}.
    builder.append(", reason=").append(reason);
    if (subReason != null) builder.append(", subReason=").append(subReason);
    builder.append(", eventReason=").append(eventReason);
    if (mainReason != null) builder.append(", mainReason=").append(mainReason);
    return builder.replace(0, 2, "S2cSwitchCardResult{").append('}').toString();
  }

  private static final class ProtoAdapter_S2cSwitchCardResult extends ProtoAdapter<S2cSwitchCardResult> {
    ProtoAdapter_S2cSwitchCardResult() {
      super(FieldEncoding.LENGTH_DELIMITED, S2cSwitchCardResult.class);
    }

    @Override
    public int encodedSize(S2cSwitchCardResult value) {
      // Must match encode exactly. For example, reason=2 and eventReason=7 alone cost 2 + 2 = 4
      // bytes, while reason=-1 would cost 1 + 10 = 11 bytes for tag 1.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.reason)
          + (value.subReason != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.subReason) : 0)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.eventReason)
          + (value.mainReason != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.mainReason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2cSwitchCardResult value) throws IOException {
      // Required tags 1 and 3 are always written; optional tags 2 and 4 are written only when
      // non-null.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.reason);
      if (value.subReason != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.subReason);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.eventReason);
      if (value.mainReason != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mainReason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2cSwitchCardResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message, and a tag seen twice keeps its
      // last value. Tag 3 is read with UINT32 to match how encode wrote it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.subReason(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.eventReason(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.mainReason(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding and stored for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws, naming whichever of reason and eventReason is absent.
      return builder.build();
    }

    @Override
    public S2cSwitchCardResult redact(S2cSwitchCardResult value) {
      // Only unknown fields are removed; every known field passes through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2cSwitchCardResult, Builder> {
    public Integer reason;

    public Integer subReason;

    public Integer eventReason;

    public Integer mainReason;

    public Builder() {
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
      return this;
    }

    public Builder subReason(Integer subReason) {
      this.subReason = subReason;
      return this;
    }

    public Builder eventReason(Integer eventReason) {
      this.eventReason = eventReason;
      return this;
    }

    public Builder mainReason(Integer mainReason) {
      this.mainReason = mainReason;
      return this;
    }

    @Override
    public S2cSwitchCardResult build() {
      // Both required fields are checked together so that the exception lists every missing one at
      // once.
      if (reason == null
          || eventReason == null) {
        throw Internal.missingRequiredFields(reason, "reason",
            eventReason, "eventReason");
      }
      return new S2cSwitchCardResult(reason, subReason, eventReason, mainReason, super.buildUnknownFields());
    }
  }
}
