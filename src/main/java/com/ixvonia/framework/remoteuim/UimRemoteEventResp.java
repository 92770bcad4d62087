/*
 * Carries a single required status, success or failure, as a protobuf message encoded and decoded
 * by Wire. Instances are immutable, and changes go through newBuilder, which copies the status and
 * unknown-field bytes into a Builder whose build rejects a missing status. The nested adapter
 * writes the status under tag 1 and then the preserved unknown-field bytes. Its decode rebuilds
 * the message through the Builder, keeping unrecognised tags and out-of-range status numbers as
 * unknown fields so they re-encode unchanged.
 */
package com.ixvonia.framework.remoteuim;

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

public final class UimRemoteEventResp extends Message<UimRemoteEventResp, UimRemoteEventResp.Builder> {
  public static final ProtoAdapter<UimRemoteEventResp> ADAPTER = new ProtoAdapter_UimRemoteEventResp();

  private static final long serialVersionUID = 0L;

  public static final Status DEFAULT_RESPONSE = Status.UIM_REMOTE_SUCCESS;

  /**
   * Marked REQUIRED, so Builder.build, and therefore decode, throws when it is absent; the public
   * constructors assign whatever they are passed.
   */
  @WireField(
      adapter = "com.ixvonia.framework.remoteuim.UimRemoteEventResp$Status#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Status response;

  public UimRemoteEventResp(Status response) {
    this(response, ByteString.EMPTY);
  }

  /**
   * Used by build and decode to attach the unknown-field bytes collected while reading; the
   * one-argument form passes ByteString.EMPTY.
   */
  public UimRemoteEventResp(Status response, ByteString unknownFields) {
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

  /**
   * Equality covers both the status and the preserved unknown-field bytes, so two messages with
   * the same status but different unknown tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UimRemoteEventResp)) return false;
    UimRemoteEventResp o = (UimRemoteEventResp) other;
    return unknownFields().equals(o.unknownFields())
        && response.equals(o.response);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message where 0 means not yet computed; a result
    // that really is 0 is recomputed on each call, which gives the same value because the fields
    // are final.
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
    // The field text starts with ", ", and replace(0, 2, ...) swaps that prefix for the class
    // name, giving for example UimRemoteEventResp{response=UIM_REMOTE_FAILURE}.
    return builder.replace(0, 2, "UimRemoteEventResp{").append('}').toString();
  }

  public enum Status implements WireEnum {
    UIM_REMOTE_SUCCESS(0),

    UIM_REMOTE_FAILURE(1);

    public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant and returns null for any other number; the enum adapter
     * uses this lookup, and a null result reaches decode as EnumConstantNotFoundException.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_SUCCESS;
        case 1: return UIM_REMOTE_FAILURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<UimRemoteEventResp, Builder> {
    public Status response;

    public Builder() {
    }

    public Builder response(Status response) {
      this.response = response;
      return this;
    }

    @Override
    public UimRemoteEventResp build() {
      // Rejects a missing status, so decode fails on input with no tag 1 or whose only tag 1
      // carried an unknown number.
      if (response == null) {
        throw Internal.missingRequiredFields(response, "response");
      }
      return new UimRemoteEventResp(response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UimRemoteEventResp extends ProtoAdapter<UimRemoteEventResp> {
    ProtoAdapter_UimRemoteEventResp() {
      super(FieldEncoding.LENGTH_DELIMITED, UimRemoteEventResp.class);
    }

    @Override
    public int encodedSize(UimRemoteEventResp value) {
      // Must match encode byte for byte: the tag-1 key takes one byte and a status number 0 or 1
      // takes one more, so a message with no unknown fields encodes to 2 bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UimRemoteEventResp value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UimRemoteEventResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites the
      // earlier status, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.response(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown status number, for example 7, is kept as a varint unknown field under
              // tag 1 so it re-encodes unchanged; the status stays unset unless another tag 1
              // supplies one.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire encoding and stored
            // verbatim, so a sender that adds fields does not break this reader.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the frame opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UimRemoteEventResp redact(UimRemoteEventResp value) {
      // Only unknown fields are dropped; the status is kept because no field here is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
