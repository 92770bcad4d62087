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
 * USSD request of an RtuTask: the code the RTU dials.
 */
public final class RtuUSSDReq extends Message<RtuUSSDReq, RtuUSSDReq.Builder> {
  public static final ProtoAdapter<RtuUSSDReq> ADAPTER = new ProtoAdapter_RtuUSSDReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USSD_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String ussd_code;

  public RtuUSSDReq(String ussd_code) {
    this(ussd_code, ByteString.EMPTY);
  }

  public RtuUSSDReq(String ussd_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ussd_code = ussd_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ussd_code = ussd_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RtuUSSDReq)) return false;
    RtuUSSDReq o = (RtuUSSDReq) other;
    return unknownFields().equals(o.unknownFields())
        && ussd_code.equals(o.ussd_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ussd_code.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ussd_code=").append(ussd_code);
    return builder.replace(0, 2, "RtuUSSDReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RtuUSSDReq, Builder> {
    public String ussd_code;

    public Builder() {
    }

    public Builder ussd_code(String ussd_code) {
      this.ussd_code = ussd_code;
      return this;
    }

    @Override
    public RtuUSSDReq build() {
      if (ussd_code == null) {
        throw Internal.missingRequiredFields(ussd_code, "ussd_code");
      }
      return new RtuUSSDReq(ussd_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RtuUSSDReq extends ProtoAdapter<RtuUSSDReq> {
    ProtoAdapter_RtuUSSDReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RtuUSSDReq.class);
    }

    @Override
    public int encodedSize(RtuUSSDReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ussd_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RtuUSSDReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ussd_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RtuUSSDReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ussd_code(ProtoAdapter.STRING.decode(reader)); break;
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
    public RtuUSSDReq redact(RtuUSSDReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
