/*
 * Defines an immutable Wire protobuf message holding one required string, result, at tag 1, plus
 * unknown fields kept from decoding. Builder.build throws when result is null, and decode finishes
 * through build, so a payload without tag 1 fails to decode. equals, hashCode, encodedSize and
 * encode read result with no null check, so anyone calling the public constructors directly must
 * pass a non-null result. ADAPTER is the nested adapter that sizes, writes, reads and redacts
 * these messages.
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

public final class m2at_set_account_resp extends Message<m2at_set_account_resp, m2at_set_account_resp.Builder> {
  public static final ProtoAdapter<m2at_set_account_resp> ADAPTER = new ProtoAdapter_m2at_set_account_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  /**
   * 设置是否成功
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  public m2at_set_account_resp(String result) {
    // With no unknown fields given, the message starts with the empty ByteString.
    this(result, ByteString.EMPTY);
  }

  public m2at_set_account_resp(String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_account_resp)) return false;
    m2at_set_account_resp o = (m2at_set_account_resp) other;
    // result is compared with equals directly because every message built through the Builder or
    // decode has it set. Unknown fields also count, so equal results with different leftover tags
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash of zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The required field is appended unconditionally, and replace(0, 2, ...) turns its leading ",
    // " into the class prefix, so result "ok" gives m2at_set_account_resp{result=ok}.
    builder.append(", result=").append(result);
    return builder.replace(0, 2, "m2at_set_account_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_account_resp, Builder> {
    public String result;

    public Builder() {
    }

    /**
     * 设置是否成功
     */
    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_account_resp build() {
      if (result == null) {
        // missingRequiredFields builds the exception naming the null field, here result.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_account_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_account_resp extends ProtoAdapter<m2at_set_account_resp> {
    ProtoAdapter_m2at_set_account_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_account_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_account_resp value) {
      // The required field is always sized. For result "0" that is one key byte, one length byte
      // and one data byte, 3, plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_account_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_account_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites, so the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read with the raw adapter for their wire type and kept, so
            // encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build enforces the required field, so input with no tag 1 throws here instead of returning
      // a message.
      return builder.build();
    }

    @Override
    public m2at_set_account_resp redact(m2at_set_account_resp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
