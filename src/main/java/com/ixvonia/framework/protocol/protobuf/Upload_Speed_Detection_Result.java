/*
 * Defines an immutable Wire protobuf message carrying two repeated nested-message lists, five
 * required scalars (four uint32 plus one speedStartTypeE enum) and one optional uint32. Callers
 * fill a Builder, whose build() throws unless all five required fields are set. The private
 * adapter writes fields in tag order 1 to 8, followed by any unknown bytes kept from an earlier
 * decode. Decoding runs the other way: it feeds each tag into a fresh Builder and finishes with
 * the same build() check, so a message missing a required tag fails to decode.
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

public final class Upload_Speed_Detection_Result extends Message<Upload_Speed_Detection_Result, Upload_Speed_Detection_Result.Builder> {
  /**
   * Shared codec for this type; every instance passes it to Message's constructor, and the private
   * adapter below implements it.
   */
  public static final ProtoAdapter<Upload_Speed_Detection_Result> ADAPTER = new ProtoAdapter_Upload_Speed_Detection_Result();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes these defaults for a missing required field; a null lac still makes
   * it throw.
   */
  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_STRENGTH = 0;

  public static final Integer DEFAULT_SN = 0;

  public static final speedStartTypeE DEFAULT_STARTTYPE = speedStartTypeE.SPEED_START_TYPE_PDP;

  public static final Integer DEFAULT_ACTTYPE = 0;

  public static final Integer DEFAULT_SMARTPRIORITYEN = 0;

  /**
   * Repeated, so zero elements are allowed; an empty list writes no bytes at all for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlmnInfo> plmn;

  /**
   * Required: encode writes it on every call with no null check, as a varint after the key byte,
   * so a value of 300 costs 1 key byte plus 2 varint bytes.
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
  public final Integer sn;

  /**
   * On decode, a number with no matching constant is not stored here; see the catch in decode.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.speedStartTypeE#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final speedStartTypeE startType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer actType;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DetectionResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DetectionResult> result;

  /**
   * The one optional scalar: when null, encode, encodedSize and toString all skip it, and equals
   * and hashCode treat it null-safely.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer smartPriorityEN;

  public Upload_Speed_Detection_Result(List<PlmnInfo> plmn, Integer lac, Integer strength, Integer sn, speedStartTypeE startType, Integer actType, List<DetectionResult> result, Integer smartPriorityEN) {
    this(plmn, lac, strength, sn, startType, actType, result, smartPriorityEN, ByteString.EMPTY);
  }

  /**
   * Performs no required-field check itself; only Builder.build() rejects nulls before reaching
   * here.
   */
  public Upload_Speed_Detection_Result(List<PlmnInfo> plmn, Integer lac, Integer strength, Integer sn, speedStartTypeE startType, Integer actType, List<DetectionResult> result, Integer smartPriorityEN, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps unmodifiable list copies, so later edits to the builder's or caller's list
    // do not reach it.
    this.plmn = Internal.immutableCopyOf("plmn", plmn);
    this.lac = lac;
    this.strength = strength;
    this.sn = sn;
    this.startType = startType;
    this.actType = actType;
    this.result = Internal.immutableCopyOf("result", result);
    this.smartPriorityEN = smartPriorityEN;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let the returned builder be edited without touching this message; carrying
    // over unknown fields keeps them through a rebuild.
    builder.plmn = Internal.copyOf("plmn", plmn);
    builder.lac = lac;
    builder.strength = strength;
    builder.sn = sn;
    builder.startType = startType;
    builder.actType = actType;
    builder.result = Internal.copyOf("result", result);
    builder.smartPriorityEN = smartPriorityEN;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_Speed_Detection_Result)) return false;
    Upload_Speed_Detection_Result o = (Upload_Speed_Detection_Result) other;
    // Retained unknown bytes count, so two messages with identical known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && plmn.equals(o.plmn)
        && lac.equals(o.lac)
        && strength.equals(o.strength)
        && sn.equals(o.sn)
        && startType.equals(o.startType)
        && actType.equals(o.actType)
        && result.equals(o.result)
        && Internal.equals(smartPriorityEN, o.smartPriorityEN);
  }

  @Override
  public int hashCode() {
    // The value is cached in Message's hashCode field, with 0 meaning not yet computed, so a true
    // hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, so field order matters; with an
      // unknown-field hash of 0 and an empty plmn (list hash 1), this gives 0 * 37 + 1 = 1.
      result = result * 37 + plmn.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + strength.hashCode();
      result = result * 37 + sn.hashCode();
      result = result * 37 + startType.hashCode();
      result = result * 37 + actType.hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (smartPriorityEN != null ? smartPriorityEN.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists and a null smartPriorityEN are left out, but the five required fields are always
    // printed.
    if (!plmn.isEmpty()) builder.append(", plmn=").append(plmn);
    builder.append(", lac=").append(lac);
    builder.append(", strength=").append(strength);
    builder.append(", sn=").append(sn);
    builder.append(", startType=").append(startType);
    builder.append(", actType=").append(actType);
    if (!result.isEmpty()) builder.append(", result=").append(result);
    if (smartPriorityEN != null) builder.append(", smartPriorityEN=").append(smartPriorityEN);
    // Replaces the leading ", " with the class name, so with empty lists this starts
    // "Upload_Speed_Detection_Result{lac=...".
    return builder.replace(0, 2, "Upload_Speed_Detection_Result{").append('}').toString();
  }

  /**
   * Its fields are public and can be assigned directly, which bypasses the null-element checks in
   * plmn() and result().
   */
  public static final class Builder extends Message.Builder<Upload_Speed_Detection_Result, Builder> {
    public List<PlmnInfo> plmn;

    public Integer lac;

    public Integer strength;

    public Integer sn;

    public speedStartTypeE startType;

    public Integer actType;

    public List<DetectionResult> result;

    public Integer smartPriorityEN;

    /**
     * The lists start empty so decode can call add() on them without a setter.
     */
    public Builder() {
      plmn = Internal.newMutableList();
      result = Internal.newMutableList();
    }

    /**
     * Checks the elements now, then keeps the caller's list itself, so changes made to it before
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

    public Builder sn(Integer sn) {
      this.sn = sn;
      return this;
    }

    public Builder startType(speedStartTypeE startType) {
      this.startType = startType;
      return this;
    }

    public Builder actType(Integer actType) {
      this.actType = actType;
      return this;
    }

    public Builder result(List<DetectionResult> result) {
      Internal.checkElementsNotNull(result);
      this.result = result;
      return this;
    }

    public Builder smartPriorityEN(Integer smartPriorityEN) {
      this.smartPriorityEN = smartPriorityEN;
      return this;
    }

    @Override
    public Upload_Speed_Detection_Result build() {
      // Only these five are enforced; smartPriorityEN may stay null and both lists may stay empty.
      if (lac == null
          || strength == null
          || sn == null
          || startType == null
          || actType == null) {
        // Receives value and name pairs so the error can name which required fields are null.
        throw Internal.missingRequiredFields(lac, "lac",
            strength, "strength",
            sn, "sn",
            startType, "startType",
            actType, "actType");
      }
      return new Upload_Speed_Detection_Result(plmn, lac, strength, sn, startType, actType, result, smartPriorityEN, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_Speed_Detection_Result extends ProtoAdapter<Upload_Speed_Detection_Result> {
    ProtoAdapter_Upload_Speed_Detection_Result() {
      // LENGTH_DELIMITED because, when nested in another message, this one is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, Upload_Speed_Detection_Result.class);
    }

    @Override
    public int encodedSize(Upload_Speed_Detection_Result value) {
      // Must match encode byte for byte, so it applies the same null skip for tag 8 and adds the
      // raw unknown-field length.
      return PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plmn)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lac)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.strength)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sn)
          + speedStartTypeE.ADAPTER.encodedSizeWithTag(5, value.startType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.actType)
          + DetectionResult.ADAPTER.asRepeated().encodedSizeWithTag(7, value.result)
          + (value.smartPriorityEN != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.smartPriorityEN) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_Speed_Detection_Result value) throws IOException {
      // Fields go out in tag order, and the unknown bytes follow them, so after a round trip those
      // bytes sit after the known fields.
      PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plmn);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lac);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.strength);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sn);
      speedStartTypeE.ADAPTER.encodeWithTag(writer, 5, value.startType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.actType);
      DetectionResult.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.result);
      if (value.smartPriorityEN != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.smartPriorityEN);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_Speed_Detection_Result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which checks that the
      // message was read to its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element per occurrence in wire order, while scalar tags
          // overwrite, so the last occurrence wins.
          case 1: builder.plmn.add(PlmnInfo.ADAPTER.decode(reader)); break;
          case 2: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.strength(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.sn(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.startType(speedStartTypeE.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown enum number is kept as a varint unknown field; startType then stays
              // null unless an earlier tag 5 set it, and build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.actType(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.result.add(DetectionResult.ADAPTER.decode(reader)); break;
          case 8: builder.smartPriorityEN(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept, so encode can write it back
            // out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here when any required tag never appeared in the input.
      return builder.build();
    }

    @Override
    public Upload_Speed_Detection_Result redact(Upload_Speed_Detection_Result value) {
      // Nested elements are redacted by their own adapters and unknown bytes are dropped; no field
      // here has a redacted flag, so scalar values pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.plmn, PlmnInfo.ADAPTER);
      Internal.redactElements(builder.result, DetectionResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
