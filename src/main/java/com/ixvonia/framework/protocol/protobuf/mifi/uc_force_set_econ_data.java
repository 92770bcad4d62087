/*
 * Defines an immutable message carrying one required boolean flag in field 1, plus the codec that
 * turns it into protocol buffer bytes and back. Instances come from the constructors or from
 * Builder, whose build() refuses an unset flag. The nested adapter, exposed as ADAPTER, sizes,
 * writes and reads the message, and decoding goes through that same Builder. Unknown fields met
 * while decoding are kept and written back out after field 1, so a round trip keeps bytes this
 * class does not model.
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

public final class uc_force_set_econ_data extends Message<uc_force_set_econ_data, uc_force_set_econ_data.Builder> {
  public static final ProtoAdapter<uc_force_set_econ_data> ADAPTER = new ProtoAdapter_uc_force_set_econ_data();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here reads this constant: decode and build never fall back to false, and an unset flag
   * is rejected instead.
   */
  public static final Boolean DEFAULT_ISFORCE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean isForce;

  public uc_force_set_econ_data(Boolean isForce) {
    this(isForce, ByteString.EMPTY);
  }

  public uc_force_set_econ_data(Boolean isForce, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isForce = isForce;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isForce = isForce;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_force_set_econ_data)) return false;
    uc_force_set_econ_data o = (uc_force_set_econ_data) other;
    return unknownFields().equals(o.unknownFields())
        && isForce.equals(o.isForce);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + isForce.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", isForce=").append(isForce);
    // Replacing the first two characters turns the leading separator into the type prefix, e.g. ",
    // isForce=true" becomes "uc_force_set_econ_data{isForce=true}".
    return builder.replace(0, 2, "uc_force_set_econ_data{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_force_set_econ_data, Builder> {
    public Boolean isForce;

    public Builder() {
    }

    public Builder isForce(Boolean isForce) {
      this.isForce = isForce;
      return this;
    }

    @Override
    public uc_force_set_econ_data build() {
      // The field is required, so building without it throws; decode reaches this same check, so
      // input lacking tag 1 never yields a message.
      if (isForce == null) {
        throw Internal.missingRequiredFields(isForce, "isForce");
      }
      return new uc_force_set_econ_data(isForce, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_force_set_econ_data extends ProtoAdapter<uc_force_set_econ_data> {
    ProtoAdapter_uc_force_set_econ_data() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_force_set_econ_data.class);
    }

    @Override
    public int encodedSize(uc_force_set_econ_data value) {
      // Must match encode byte for byte: field 1 as a bool costs one key byte and one value byte,
      // so a message with no unknown fields sizes to 2.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isForce)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_force_set_econ_data value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isForce);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_force_set_econ_data decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once the last value wins, since each read overwrites the
          // builder's flag.
          case 1: builder.isForce(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored, so it reaches
            // unknownFields() and encode writes it again.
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
    public uc_force_set_econ_data redact(uc_force_set_econ_data value) {
      // Only the unknown fields are dropped; the flag is kept, since no field here is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
