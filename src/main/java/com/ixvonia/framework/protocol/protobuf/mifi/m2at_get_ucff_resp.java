/*
 * Immutable protobuf message pairing a required int32 mode, ucff_mode (tag 1), with a required
 * result string (tag 2), plus its Wire Builder and ProtoAdapter. ADAPTER.decode collects fields
 * into a Builder and ends with build(), which throws if either tag was absent. Unrecognized tags
 * survive a decode/encode round trip as unknownFields and are removed by redact. equals and
 * hashCode cover both fields and the unknown bytes, and the hash is cached after first use.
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

public final class m2at_get_ucff_resp extends Message<m2at_get_ucff_resp, m2at_get_ucff_resp.Builder> {
  public static final ProtoAdapter<m2at_get_ucff_resp> ADAPTER = new ProtoAdapter_m2at_get_ucff_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UCFF_MODE = 0;

  public static final String DEFAULT_RESULT = "";

  /**
   * return the mode
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ucff_mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_ucff_resp(Integer ucff_mode, String result) {
    this(ucff_mode, result, ByteString.EMPTY);
  }

  public m2at_get_ucff_resp(Integer ucff_mode, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ucff_mode = ucff_mode;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ucff_mode = ucff_mode;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_ucff_resp)) return false;
    m2at_get_ucff_resp o = (m2at_get_ucff_resp) other;
    // Calls equals on the fields directly, relying on build() having guaranteed that neither is
    // null.
    return unknownFields().equals(o.unknownFields())
        && ucff_mode.equals(o.ucff_mode)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so ucff_mode=3 adds 3 to the running hash after it
      // is multiplied by 37. A total of 0 is never treated as cached.
      result = result * 37 + ucff_mode.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ucff_mode=").append(ucff_mode);
    builder.append(", result=").append(result);
    // Fields are appended with leading ", ", which the replace turns into the class prefix. For
    // example, ucff_mode=3 and result="ok" give m2at_get_ucff_resp{ucff_mode=3, result=ok}.
    return builder.replace(0, 2, "m2at_get_ucff_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_ucff_resp, Builder> {
    public Integer ucff_mode;

    public String result;

    public Builder() {
    }

    /**
     * return the mode
     */
    public Builder ucff_mode(Integer ucff_mode) {
      this.ucff_mode = ucff_mode;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_ucff_resp build() {
      // Both fields are required, so a Builder with either left null throws here, naming the
      // missing fields.
      if (ucff_mode == null
          || result == null) {
        throw Internal.missingRequiredFields(ucff_mode, "ucff_mode",
            result, "result");
      }
      return new m2at_get_ucff_resp(ucff_mode, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_ucff_resp extends ProtoAdapter<m2at_get_ucff_resp> {
    ProtoAdapter_m2at_get_ucff_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_ucff_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_ucff_resp value) {
      // Must match encode. For example, ucff_mode=3 costs 2 bytes (one key byte, one varint byte),
      // while a negative mode is sign-extended to a 10-byte varint, making 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ucff_mode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_ucff_resp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ucff_mode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_ucff_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag keeps the last value read, because each setter overwrites.
          case 1: builder.ucff_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter matching their wire encoding and kept,
            // so encode writes them back unchanged.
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
    public m2at_get_ucff_resp redact(m2at_get_ucff_resp value) {
      // Copies ucff_mode and result and clears only the unknown fields; build() still requires
      // both.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
