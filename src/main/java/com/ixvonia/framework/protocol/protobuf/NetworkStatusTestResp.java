/*
 * Carries a single required errorCode, an unsigned 32-bit protobuf value under tag 1, as an
 * immutable message and converts it to and from wire bytes. Builder.build() rejects a missing
 * code, the adapter keeps any other tags as unknown fields, and newBuilder copies both the code
 * and those fields so they survive a rebuild and re-encode.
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

public final class NetworkStatusTestResp extends Message<NetworkStatusTestResp, NetworkStatusTestResp.Builder> {
  public static final ProtoAdapter<NetworkStatusTestResp> ADAPTER = new ProtoAdapter_NetworkStatusTestResp();

  public static final Integer DEFAULT_ERRORCODE = 0;

  private static final long serialVersionUID = 0L;

  /**
   * The unsigned value is held in a signed Integer, so codes above 2147483647 appear as negative
   * numbers on the Java side.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
  public final Integer errorCode;

  /**
   * This form passes ByteString.EMPTY, so encode writes only tag 1.
   */
  public NetworkStatusTestResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * errorCode is not null-checked here, and equals, hashCode and encode all dereference it, so
   * pass a non-null value.
   */
  public NetworkStatusTestResp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkStatusTestResp)) return false;
    NetworkStatusTestResp o = (NetworkStatusTestResp) other;
    // Two responses are equal only if their codes match and any extra tags they carry are
    // byte-for-byte identical.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not computed yet", and is built
    // by multiplying the unknown-field hash by 37 and adding the code's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix, so code 0 prints as
    // NetworkStatusTestResp{errorCode=0}.
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "NetworkStatusTestResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkStatusTestResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public NetworkStatusTestResp build() {
      // Decoded bytes without tag 1 fail here instead of yielding a response whose code is null.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new NetworkStatusTestResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkStatusTestResp extends ProtoAdapter<NetworkStatusTestResp> {
    ProtoAdapter_NetworkStatusTestResp() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkStatusTestResp.class);
    }

    @Override
    public int encodedSize(NetworkStatusTestResp value) {
      // The code costs one key byte plus its varint, for example 2 bytes for code 0 and 3 bytes
      // for code 300. The total must equal what encode writes, because a caller may use it to size
      // the output.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkStatusTestResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkStatusTestResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last code read is the one kept.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Other tags are read with the adapter for their peeked wire type and stored, so
          // re-encoding this response writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // endMessage returns the reader to the enclosing level before build() runs its
      // required-field check.
      return builder.build();
    }

    @Override
    public NetworkStatusTestResp redact(NetworkStatusTestResp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the error code is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
