/*
 * Defines an immutable message with one optional boolean flag in field 1 and the codec that writes
 * it as protocol buffer bytes and reads it back. Builder assembles instances with no required
 * check, and the nested adapter, exposed as ADAPTER, decodes into that Builder. A null flag means
 * the field is absent: it is left out of the encoded bytes, the size, the hash and toString.
 * Unknown fields are kept on decode and re-emitted after field 1.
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

public final class uc_fota_update_start extends Message<uc_fota_update_start, uc_fota_update_start.Builder> {
  public static final ProtoAdapter<uc_fota_update_start> ADAPTER = new ProtoAdapter_uc_fota_update_start();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: an absent flag stays null after decode rather than becoming false.
   */
  public static final Boolean DEFAULT_ISSTART = false;

  /**
   * 固件升级确认标识 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isStart;

  public uc_fota_update_start(Boolean isStart) {
    this(isStart, ByteString.EMPTY);
  }

  public uc_fota_update_start(Boolean isStart, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isStart = isStart;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isStart = isStart;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_fota_update_start)) return false;
    uc_fota_update_start o = (uc_fota_update_start) other;
    // Internal.equals treats two nulls as equal, so two messages that both lack the flag match
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isStart, o.isStart);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null flag adds 0; the sum is cached in the inherited hashCode field, where 0 means not
      // yet computed.
      result = result * 37 + (isStart != null ? isStart.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isStart != null) builder.append(", isStart=").append(isStart);
    // With the flag null the builder is empty, and replace then just inserts the prefix, giving
    // "uc_fota_update_start{}".
    return builder.replace(0, 2, "uc_fota_update_start{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_fota_update_start, Builder> {
    public Boolean isStart;

    public Builder() {
    }

    /**
     * 固件升级确认标识 
     */
    public Builder isStart(Boolean isStart) {
      this.isStart = isStart;
      return this;
    }

    @Override
    public uc_fota_update_start build() {
      // Nothing is required, so this never throws for an unset flag.
      return new uc_fota_update_start(isStart, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_fota_update_start extends ProtoAdapter<uc_fota_update_start> {
    ProtoAdapter_uc_fota_update_start() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_fota_update_start.class);
    }

    @Override
    public int encodedSize(uc_fota_update_start value) {
      // A null flag adds nothing, matching what encode writes; a set flag costs 2 bytes, one key
      // byte and one value byte.
      return (value.isStart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isStart) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_fota_update_start value) throws IOException {
      if (value.isStart != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isStart);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_fota_update_start decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.isStart(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and stored so encode can
            // write them back unchanged.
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
    public uc_fota_update_start redact(uc_fota_update_start value) {
      // Drops only the unknown fields; the flag itself survives redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
