/*
 * Immutable Wire protobuf message with two required signed 32-bit fields, speedTest under tag 1
 * and pingTest under tag 2, plus any unrecognised fields kept as raw bytes. Builder.build() throws
 * unless both fields are set. The adapter's decode fills a Builder and then calls build(), so
 * bytes lacking either tag fail to parse. Because builder-made messages always carry both fields,
 * encoding writes them without presence checks, and equals, hashCode and toString call their
 * methods directly.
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

public final class CloudCheckStatusReq extends Message<CloudCheckStatusReq, CloudCheckStatusReq.Builder> {
  public static final ProtoAdapter<CloudCheckStatusReq> ADAPTER = new ProtoAdapter_CloudCheckStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * The zero defaults are not used by build() or decode. A missing required field causes an
   * exception instead of falling back to them.
   */
  public static final Integer DEFAULT_SPEEDTEST = 0;

  public static final Integer DEFAULT_PINGTEST = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer speedTest;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer pingTest;

  public CloudCheckStatusReq(Integer speedTest, Integer pingTest) {
    this(speedTest, pingTest, ByteString.EMPTY);
  }

  public CloudCheckStatusReq(Integer speedTest, Integer pingTest, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.speedTest = speedTest;
    this.pingTest = pingTest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.speedTest = speedTest;
    builder.pingTest = pingTest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CloudCheckStatusReq)) return false;
    CloudCheckStatusReq o = (CloudCheckStatusReq) other;
    return unknownFields().equals(o.unknownFields())
        && speedTest.equals(o.speedTest)
        && pingTest.equals(o.pingTest);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + speedTest.hashCode();
      result = result * 37 + pingTest.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", speedTest=").append(speedTest);
    builder.append(", pingTest=").append(pingTest);
    return builder.replace(0, 2, "CloudCheckStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CloudCheckStatusReq, Builder> {
    public Integer speedTest;

    public Integer pingTest;

    public Builder() {
    }

    public Builder speedTest(Integer speedTest) {
      this.speedTest = speedTest;
      return this;
    }

    public Builder pingTest(Integer pingTest) {
      this.pingTest = pingTest;
      return this;
    }

    @Override
    public CloudCheckStatusReq build() {
      // Both fields are checked before building, so one exception names every field that is null.
      // For example, it names only pingTest when speedTest was set.
      if (speedTest == null || pingTest == null) {
        throw Internal.missingRequiredFields(speedTest, "speedTest",
            pingTest, "pingTest");
      }
      return new CloudCheckStatusReq(speedTest, pingTest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CloudCheckStatusReq extends ProtoAdapter<CloudCheckStatusReq> {
    ProtoAdapter_CloudCheckStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CloudCheckStatusReq.class);
    }

    @Override
    public int encodedSize(CloudCheckStatusReq value) {
      // INT32 stores negative values as ten-byte sign-extended varints. speedTest 1 costs 2 bytes,
      // pingTest 300 costs 3 (a tag byte plus two varint bytes), and pingTest -1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.speedTest)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pingTest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloudCheckStatusReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.speedTest);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pingTest);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloudCheckStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and the last of a repeated tag wins. Other tags go to the
      // unknown-field store, and encode writes them back after the two known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.speedTest(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.pingTest(ProtoAdapter.INT32.decode(reader)); break;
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
    public CloudCheckStatusReq redact(CloudCheckStatusReq value) {
      // Neither known field is cleared, so only the unknown bytes are removed. build() still
      // succeeds because newBuilder copied both required values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
