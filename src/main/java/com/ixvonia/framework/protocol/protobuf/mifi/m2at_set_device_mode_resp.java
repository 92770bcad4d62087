/*
 * Immutable protobuf message built on the Wire library, holding a required string at tag 1 and a
 * required m2at_errorno at tag 2, plus unrecognized fields kept as raw bytes. Changes go through
 * newBuilder, which copies both fields and the unknown bytes into a Builder. Builder.build rejects
 * a missing field. The nested adapter, exposed as ADAPTER and handed to the superclass, writes tag
 * 1, then tag 2, then the unknown bytes. It decodes by feeding each tag into a Builder, so a
 * payload lacking either tag fails in build with the same missing-field error.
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

/**
 * Description:远程设置设备模式的结果
 */
public final class m2at_set_device_mode_resp extends Message<m2at_set_device_mode_resp, m2at_set_device_mode_resp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type; each constructor passes it to Message, so serializing any instance
   * routes through this adapter.
   */
  public static final ProtoAdapter<m2at_set_device_mode_resp> ADAPTER = new ProtoAdapter_m2at_set_device_mode_resp();

  public static final String DEFAULT_RESULT = "";

  public static final m2at_errorno DEFAULT_ERRORNO = m2at_errorno.UNKNOWN;

  /**
   * 配置结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  /**
   * 错误代码
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_errorno#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final m2at_errorno errorno;

  public m2at_set_device_mode_resp(String result, m2at_errorno errorno) {
    this(result, errorno, ByteString.EMPTY);
  }

  /**
   * No null check happens here; only Builder.build enforces the required fields, while equals,
   * hashCode and the adapter dereference or encode both, so direct callers must supply non-null
   * values.
   */
  public m2at_set_device_mode_resp(String result, m2at_errorno errorno,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errorno = errorno;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errorno = errorno;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_device_mode_resp)) return false;
    m2at_set_device_mode_resp o = (m2at_set_device_mode_resp) other;
    // Unknown bytes take part in equality, so two messages with equal result and errorno but
    // different unrecognized fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && errorno.equals(o.errorno);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value with 0 meaning not computed yet; each field
    // folds in as previous times 37 plus its hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + errorno.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", errorno=").append(errorno);
    // Every field line begins with ", ", so swapping the first two characters for the class prefix
    // gives text like m2at_set_device_mode_resp{result=ok, errorno=UNKNOWN}.
    return builder.replace(0, 2, "m2at_set_device_mode_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_device_mode_resp, Builder> {
    public String result;

    public m2at_errorno errorno;

    public Builder() {
    }

    /**
     * 配置结果
     */
    public Builder result(String result) {
      this.result = result;
      return this;
    }

    /**
     * 错误代码
     */
    public Builder errorno(m2at_errorno errorno) {
      this.errorno = errorno;
      return this;
    }

    @Override
    public m2at_set_device_mode_resp build() {
      // Both fields are required, so an absent value in either one stops the build and names the
      // missing field or fields.
      if (result == null
          || errorno == null) {
        throw Internal.missingRequiredFields(result, "result",
            errorno, "errorno");
      }
      return new m2at_set_device_mode_resp(result, errorno, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_device_mode_resp extends ProtoAdapter<m2at_set_device_mode_resp> {
    ProtoAdapter_m2at_set_device_mode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_device_mode_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_device_mode_resp value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + m2at_errorno.ADAPTER.encodedSizeWithTag(2, value.errorno)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_device_mode_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      m2at_errorno.ADAPTER.encodeWithTag(writer, 2, value.errorno);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_device_mode_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are consumed; if a tag repeats, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.errorno(m2at_errorno.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // tag 2 so it re-encodes, but errorno stays unset unless a recognized tag 2 also
              // appears, and build then throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are read raw by their wire type and stored, so they round-trip
            // through encode unchanged.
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
    public m2at_set_device_mode_resp redact(m2at_set_device_mode_resp value) {
      // Redaction keeps both known fields and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
