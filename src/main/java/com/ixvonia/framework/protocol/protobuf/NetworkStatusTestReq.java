/*
 * Pairs a required acttype string with a required NetworkStatusResult in one protobuf message and
 * converts it to and from wire bytes. The nested result travels as a length-delimited field under
 * tag 2 and is sized, written, read and redacted through NetworkStatusResult.ADAPTER, so its own
 * required-field check also runs while this message is decoded. Builder.build() insists on both
 * fields, and the adapter keeps unrecognized tags as unknown fields that newBuilder and
 * re-encoding carry along.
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

/**
 * The super constructor keeps the adapter and the unknown-field bytes, and both fields are final,
 * so an instance never changes after construction.
 */
public final class NetworkStatusTestReq extends Message<NetworkStatusTestReq, NetworkStatusTestReq.Builder> {
  public static final ProtoAdapter<NetworkStatusTestReq> ADAPTER = new ProtoAdapter_NetworkStatusTestReq();

  public static final String DEFAULT_ACTTYPE = "";

  private static final long serialVersionUID = 0L;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
  public final String acttype;

  @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.NetworkStatusResult#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
  public final NetworkStatusResult networkStatusResult;

  /**
   * This form passes ByteString.EMPTY, so encode writes only tags 1 and 2.
   */
  public NetworkStatusTestReq(String acttype, NetworkStatusResult networkStatusResult) {
    this(acttype, networkStatusResult, ByteString.EMPTY);
  }

  /**
   * No null check happens here, so callers must supply both values; equals, hashCode and encode
   * dereference them directly.
   */
  public NetworkStatusTestReq(String acttype, NetworkStatusResult networkStatusResult, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.acttype = acttype;
    this.networkStatusResult = networkStatusResult;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.acttype = acttype;
    builder.networkStatusResult = networkStatusResult;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkStatusTestReq)) return false;
    NetworkStatusTestReq o = (NetworkStatusTestReq) other;
    // The nested result is compared with its own equals, which also checks its unknown fields, so
    // a difference anywhere inside makes the requests unequal.
    return unknownFields().equals(o.unknownFields())
        && acttype.equals(o.acttype)
        && networkStatusResult.equals(o.networkStatusResult);
  }

  @Override
  public int hashCode() {
    // The cached value includes the nested result's own cached hash, and 0 is treated as "not
    // computed yet".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + acttype.hashCode();
      result = result * 37 + networkStatusResult.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", acttype=").append(acttype);
    // Appending the nested message calls its toString, so the output contains a full
    // NetworkStatusResult{...} block.
    builder.append(", networkStatusResult=").append(networkStatusResult);
    return builder.replace(0, 2, "NetworkStatusTestReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkStatusTestReq, Builder> {
    public String acttype;

    public NetworkStatusResult networkStatusResult;

    public Builder() {
    }

    public Builder acttype(String acttype) {
      this.acttype = acttype;
      return this;
    }

    public Builder networkStatusResult(NetworkStatusResult networkStatusResult) {
      this.networkStatusResult = networkStatusResult;
      return this;
    }

    @Override
    public NetworkStatusTestReq build() {
      // A request whose bytes lack tag 1 or tag 2 is rejected here during decode, after the nested
      // result has already passed its own check.
      if (acttype == null
          || networkStatusResult == null) {
        throw Internal.missingRequiredFields(acttype, "acttype",
            networkStatusResult, "networkStatusResult");
      }
      return new NetworkStatusTestReq(acttype, networkStatusResult, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkStatusTestReq extends ProtoAdapter<NetworkStatusTestReq> {
    ProtoAdapter_NetworkStatusTestReq() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkStatusTestReq.class);
    }

    @Override
    public int encodedSize(NetworkStatusTestReq value) {
      // The nested size is the result's encodedSize plus the key byte and a length varint, so a
      // 40-byte result adds 1+1+40 = 42 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.acttype)
          + NetworkStatusResult.ADAPTER.encodedSizeWithTag(2, value.networkStatusResult)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkStatusTestReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.acttype);
      // The nested result is written as a length prefix followed by its own encoded fields, using
      // the size computed above.
      NetworkStatusResult.ADAPTER.encodeWithTag(writer, 2, value.networkStatusResult);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkStatusTestReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; duplicate tags leave the last value
      // read in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.acttype(ProtoAdapter.STRING.decode(reader)); break;
          // The nested decode uses the reader's current position and throws if the inner bytes
          // lack upload or download.
          case 2: builder.networkStatusResult(NetworkStatusResult.ADAPTER.decode(reader)); break;
          // Tags other than 1 and 2 are read with the adapter for their wire type and kept as
          // unknown fields.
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
    public NetworkStatusTestReq redact(NetworkStatusTestReq value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested result, so its unknown fields are dropped along with
      // this message's own.
      builder.networkStatusResult = NetworkStatusResult.ADAPTER.redact(builder.networkStatusResult);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
