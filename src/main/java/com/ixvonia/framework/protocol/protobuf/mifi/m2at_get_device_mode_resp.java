/*
 * Wire protobuf message carrying two required fields: a string result at tag 1 and an int32 mode
 * at tag 2. Builder.build() throws unless both are set, and the adapter's decode ends by calling
 * build(), so any instance made that way has both fields non-null. equals, hashCode, encode and
 * toString rely on this and never test for null. Tags other than 1 and 2 are preserved as raw
 * bytes and written after the known fields.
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

public final class m2at_get_device_mode_resp extends Message<m2at_get_device_mode_resp, m2at_get_device_mode_resp.Builder> {
  public static final String DEFAULT_RESULT = "";
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<m2at_get_device_mode_resp> ADAPTER = new ProtoAdapter_m2at_get_device_mode_resp();
  /**
   * This default is not applied by decode or build. A missing mode makes build() throw instead of
   * falling back to 0.
   */
  public static final Integer DEFAULT_MODE = 0;
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;
  /**
   * Boxed Integer, so the Builder can tell an unset mode (null) apart from an explicit 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mode;

  public m2at_get_device_mode_resp(String result, Integer mode) {
    this(result, mode, ByteString.EMPTY);
  }

  public m2at_get_device_mode_resp(String result, Integer mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.mode = mode;
  }

  public m2at_get_device_mode_resp.Builder newBuilder() {
    m2at_get_device_mode_resp.Builder builder = new m2at_get_device_mode_resp.Builder();
    builder.result = this.result;
    builder.mode = this.mode;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof m2at_get_device_mode_resp)) {
      return false;
    } else {
      m2at_get_device_mode_resp o = (m2at_get_device_mode_resp)other;
      // Relies on result and mode being non-null, as build() ensures. The constructors themselves
      // do not check this.
      return Internal.equals(this.unknownFields(), o.unknownFields()) && this.result.equals(o.result) && this.mode.equals(o.mode);
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      // Integer.hashCode is the int value itself, so mode 3 adds 3 after the running total is
      // multiplied by 37.
      result = result * 37 + this.mode.hashCode();
      this.hashCode = result;
    }

    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=");
    builder.append(this.result);
    builder.append(", mode=");
    builder.append(this.mode);
    // Both fields are always appended, so the output has the form
    // m2at_get_device_mode_resp{result=..., mode=...}.
    return builder.replace(0, 2, "m2at_get_device_mode_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_device_mode_resp extends ProtoAdapter<m2at_get_device_mode_resp> {
    ProtoAdapter_m2at_get_device_mode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_device_mode_resp.class);
    }

    public int encodedSize(m2at_get_device_mode_resp value) {
      // Example: result "OK" is 1 + 1 + 2 = 4 bytes and mode 3 is 1 + 1 = 2, for 6 in total. A
      // negative mode is sign-extended to a 10-byte varint, so mode -1 costs 11 on its own.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mode) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, m2at_get_device_mode_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      // Field order matches the tag numbers and the terms of encodedSize, followed by the unknown
      // bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    public m2at_get_device_mode_resp decode(ProtoReader reader) throws IOException {
      m2at_get_device_mode_resp.Builder builder = new m2at_get_device_mode_resp.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
          case 1:
            builder.result(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            // A repeated tag 2 overwrites mode, so the last value read is the one kept.
            builder.mode(ProtoAdapter.INT32.decode(reader));
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by their wire type and stored under the same tag
            // for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public m2at_get_device_mode_resp redact(m2at_get_device_mode_resp value) {
      m2at_get_device_mode_resp.Builder builder = value.newBuilder();
      // Keeps result and mode unchanged and clears only the preserved unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_device_mode_resp, m2at_get_device_mode_resp.Builder> {
    public String result;
    public Integer mode;

    public Builder() {
    }

    public m2at_get_device_mode_resp.Builder result(String result) {
      this.result = result;
      return this;
    }

    public m2at_get_device_mode_resp.Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public m2at_get_device_mode_resp build() {
      if(this.result == null || this.mode == null) {
        // Example: bytes with tag 1 but no tag 2 reach here with mode null, and the thrown
        // exception names mode as missing.
        throw Internal.missingRequiredFields(this.result, "result", this.mode, "mode");
      } else {
        return new m2at_get_device_mode_resp(this.result, this.mode, super.buildUnknownFields());
      }
    }
  }
}
