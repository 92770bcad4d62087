/*
 * Holds one required IMEI string and converts it to and from protobuf bytes through Wire. Values
 * go into a Builder, whose build() refuses to make a message without the IMEI. decode() fills a
 * fresh Builder tag by tag and ends with that same build(), so a payload lacking field 1 fails to
 * decode. Fields with any tag other than 1 are kept as unknown fields. They are carried through
 * equals, hashCode and newBuilder, and encode() writes them back after the IMEI.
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

public final class ExtSoftsimRuleReq extends Message<ExtSoftsimRuleReq, ExtSoftsimRuleReq.Builder> {
  public static final ProtoAdapter<ExtSoftsimRuleReq> ADAPTER = new ProtoAdapter_ExtSoftsimRuleReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMEI = "";

  /**
   * 需要下载规则的IMEI
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imei;

  public ExtSoftsimRuleReq(String imei) {
    // The short constructor starts with no unknown fields.
    this(imei, ByteString.EMPTY);
  }

  public ExtSoftsimRuleReq(String imei, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimRuleReq)) return false;
    ExtSoftsimRuleReq o = (ExtSoftsimRuleReq) other;
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imei.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", imei=").append(imei);
    // Each field is appended with a leading ", ", and the first two characters are then replaced
    // by the class name; for example, imei "123" gives ", imei=123" and then
    // "ExtSoftsimRuleReq{imei=123}".
    return builder.replace(0, 2, "ExtSoftsimRuleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExtSoftsimRuleReq, Builder> {
    public String imei;

    public Builder() {
    }

    /**
     * 需要下载规则的IMEI
     */
    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public ExtSoftsimRuleReq build() {
      // A missing IMEI makes build() throw an exception naming "imei", both for hand-built
      // messages and for decode().
      if (imei == null) {
        throw Internal.missingRequiredFields(imei, "imei");
      }
      return new ExtSoftsimRuleReq(imei, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExtSoftsimRuleReq extends ProtoAdapter<ExtSoftsimRuleReq> {
    ProtoAdapter_ExtSoftsimRuleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimRuleReq.class);
    }

    @Override
    public int encodedSize(ExtSoftsimRuleReq value) {
      // For example, imei "123" costs one key byte, one length byte and three UTF-8 bytes, five in
      // all. This sum must match what encode writes, because Wire uses it as the length prefix
      // when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimRuleReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimRuleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites the
      // earlier IMEI, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and stored in the builder, so fields
            // this class does not know survive a decode and encode round trip.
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
    public ExtSoftsimRuleReq redact(ExtSoftsimRuleReq value) {
      // No field is marked as redacted, so redaction only drops the unknown fields and keeps the
      // IMEI.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
