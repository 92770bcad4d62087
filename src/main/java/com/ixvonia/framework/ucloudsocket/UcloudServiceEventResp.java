/*
 * Defines the response message for the same socket layer: a single required Status that says
 * whether the request succeeded. It follows the request's Wire pattern. The Builder refuses to
 * build without a status, and the adapter writes field 1 followed by any preserved unknown bytes.
 * Equality and hashing cover the status and those bytes.
 */
package com.ixvonia.framework.ucloudsocket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UcloudServiceEventResp
    extends Message<UcloudServiceEventResp, UcloudServiceEventResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UcloudServiceEventResp> ADAPTER = new ProtoAdapter_UcloudServiceEventResp();

  /**
   * This is the protobuf default only; nothing here applies it, so an unset response stays null
   * until build() rejects it.
   */
  public static final Status DEFAULT_RESPONSE = Status.IXVONIA_SUCCESS;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.ucloudsocket.UcloudServiceEventResp$Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status response;

  /**
   * Convenience form with no unknown fields.
   */
  public UcloudServiceEventResp(Status response) {
    this(response, ByteString.EMPTY);
  }

  public UcloudServiceEventResp(Status response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.response = response;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.response = response;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UcloudServiceEventResp)) return false;
    UcloudServiceEventResp o = (UcloudServiceEventResp) other;
    // response is compared directly because build() never produces a null response.
    return unknownFields().equals(o.unknownFields())
        && response.equals(o.response);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means it has not been
    // computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + response.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", response=").append(response);
    // Swaps the leading ", " for the class prefix, giving
    // "UcloudServiceEventResp{response=IXVONIA_FAILURE}".
    return builder.replace(0, 2, "UcloudServiceEventResp{").append('}').toString();
  }

  /**
   * Only numbers 0 and 1 have constants; for example, fromValue(2) returns null.
   */
  public enum Status implements WireEnum {
    IXVONIA_SUCCESS(0),

    IXVONIA_FAILURE(1);

    public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      switch(value) {
        case 0: return IXVONIA_SUCCESS;
        case 1: return IXVONIA_FAILURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<UcloudServiceEventResp, Builder> {
    public Status response;

    public Builder() {
    }

    public Builder response(Status response) {
      this.response = response;
      return this;
    }

    @Override
    public UcloudServiceEventResp build() {
      // response is required, so an empty builder throws instead of building.
      if (response == null) {
        throw Internal.missingRequiredFields(response, "response");
      }
      return new UcloudServiceEventResp(response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UcloudServiceEventResp extends ProtoAdapter<UcloudServiceEventResp> {
    ProtoAdapter_UcloudServiceEventResp() {
      super(FieldEncoding.LENGTH_DELIMITED, UcloudServiceEventResp.class);
    }

    /**
     * Field 1 is always present and takes one key byte plus one byte for value 0 or 1, so a
     * response with no unknown fields encodes to 2 bytes.
     */
    @Override
    public int encodedSize(UcloudServiceEventResp value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UcloudServiceEventResp value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.response);
      // The unknown bytes follow field 1, matching the size counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UcloudServiceEventResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A status number with no constant, such as 2, is stored as an unknown varint.
              // response then stays null and build() throws, so such input fails to decode.
              builder.response(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read raw and kept as an unknown field, so a later encode passes it
          // through.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bracket opened by beginMessage, so the reader continues after this message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Drops the unknown fields but keeps the status, since it is not marked redacted.
     */
    @Override
    public UcloudServiceEventResp redact(UcloudServiceEventResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
