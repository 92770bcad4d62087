/*
 * Holds an immutable record of two required unsigned 64-bit values, an optional flag and a list of
 * nested SoftsimDetailUnusable messages, and converts it to and from the protobuf wire format with
 * the Wire library. Instances come from the public constructors, from Builder.build(), or from
 * ADAPTER.decode. ADAPTER.decode feeds each parsed field into a Builder and then calls build().
 * newBuilder() copies an instance back into a Builder for edits, and the nested adapter sizes,
 * encodes and redacts instances. Fields with tags this class does not know are kept as raw
 * unknownFields and written back after the known fields on encode.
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

public final class SoftsimStatus extends Message<SoftsimStatus, SoftsimStatus.Builder> {
  public static final ProtoAdapter<SoftsimStatus> ADAPTER = new ProtoAdapter_SoftsimStatus();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied in this class: a message decoded without tag 3 keeps
   * isInUsed null rather than false, and the two required values must be set explicitly.
   */
  public static final Long DEFAULT_SOFTSIM = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Boolean DEFAULT_ISINUSED = false;

  /**
   * UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long softsim;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long timeStamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isInUsed;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimDetailUnusable#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SoftsimDetailUnusable> unusables;

  /**
   * Passes empty unknown fields, so encoding this instance writes only the four known fields.
   */
  public SoftsimStatus(Long softsim, Long timeStamp, Boolean isInUsed,
      List<SoftsimDetailUnusable> unusables) {
    this(softsim, timeStamp, isInUsed, unusables, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks the required fields for null. Only Builder.build() rejects a
   * missing softsim or timeStamp, while equals and hashCode call methods on both without null
   * checks.
   */
  public SoftsimStatus(Long softsim, Long timeStamp, Boolean isInUsed,
      List<SoftsimDetailUnusable> unusables, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.softsim = softsim;
    this.timeStamp = timeStamp;
    this.isInUsed = isInUsed;
    this.unusables = Internal.immutableCopyOf("unusables", unusables);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.softsim = softsim;
    builder.timeStamp = timeStamp;
    builder.isInUsed = isInUsed;
    builder.unusables = Internal.copyOf("unusables", unusables);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimStatus)) return false;
    SoftsimStatus o = (SoftsimStatus) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && softsim.equals(o.softsim)
        && timeStamp.equals(o.timeStamp)
        && Internal.equals(isInUsed, o.isInUsed)
        && unusables.equals(o.unusables);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash works out to exactly 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + softsim.hashCode();
      result = result * 37 + timeStamp.hashCode();
      result = result * 37 + (isInUsed != null ? isInUsed.hashCode() : 0);
      result = result * 37 + unusables.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", softsim=").append(softsim);
    builder.append(", timeStamp=").append(timeStamp);
    if (isInUsed != null) builder.append(", isInUsed=").append(isInUsed);
    if (!unusables.isEmpty()) builder.append(", unusables=").append(unusables);
    // Each part starts with ", " and softsim is always appended first, so replacing the first two
    // characters yields the header. For example, softsim 5, timeStamp 7, no flag and an empty list
    // give SoftsimStatus{softsim=5, timeStamp=7}.
    return builder.replace(0, 2, "SoftsimStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SoftsimStatus, Builder> {
    public Long softsim;

    public Long timeStamp;

    public Boolean isInUsed;

    public List<SoftsimDetailUnusable> unusables;

    public Builder() {
      unusables = Internal.newMutableList();
    }

    public Builder softsim(Long softsim) {
      this.softsim = softsim;
      return this;
    }

    public Builder timeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    public Builder isInUsed(Boolean isInUsed) {
      this.isInUsed = isInUsed;
      return this;
    }

    /**
     * Elements are checked for null here, but the given list object itself is stored, so changes
     * the caller makes to it before build() show up in the built message.
     */
    public Builder unusables(List<SoftsimDetailUnusable> unusables) {
      Internal.checkElementsNotNull(unusables);
      this.unusables = unusables;
      return this;
    }

    @Override
    public SoftsimStatus build() {
      // Throws naming whichever required values are missing. decode ends in build() too, so a
      // payload lacking tag 1 or tag 2 fails to parse.
      if (softsim == null || timeStamp == null) {
        throw Internal.missingRequiredFields(softsim, "softsim",
            timeStamp, "timeStamp");
      }
      return new SoftsimStatus(softsim, timeStamp, isInUsed, unusables, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SoftsimStatus extends ProtoAdapter<SoftsimStatus> {
    ProtoAdapter_SoftsimStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimStatus.class);
    }

    @Override
    public int encodedSize(SoftsimStatus value) {
      // Must count exactly the bytes encode writes, including the raw unknown bytes, because this
      // size is what a length-delimited container relies on when embedding the message.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.softsim)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeStamp)
          + (value.isInUsed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isInUsed) : 0)
          + SoftsimDetailUnusable.ADAPTER.asRepeated().encodedSizeWithTag(4, value.unusables)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimStatus value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.softsim);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeStamp);
      if (value.isInUsed != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isInUsed);
      }
      SoftsimDetailUnusable.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.unusables);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated scalar tag overwrites the
      // earlier value, while each tag 4 adds one more element to the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.softsim(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.timeStamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.isInUsed(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.unusables.add(SoftsimDetailUnusable.ADAPTER.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire encoding and stored on the
          // builder, so re-encoding the result keeps them.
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
    public SoftsimStatus redact(SoftsimStatus value) {
      Builder builder = value.newBuilder();
      // Each nested element is redacted through its own adapter and unknown fields are dropped,
      // while the scalar fields pass through unchanged.
      Internal.redactElements(builder.unusables, SoftsimDetailUnusable.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
