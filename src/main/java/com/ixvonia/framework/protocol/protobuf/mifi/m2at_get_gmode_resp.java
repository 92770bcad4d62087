/*
 * Holds a reply carrying a required work mode enum and a required result string as a Wire protobuf
 * message, built through its Builder and encoded by a private adapter. Both fields are required:
 * build() refuses to finish while either is null, and decode ends with build(), so a message
 * lacking either tag fails to decode. The enum is read through m2at_work_mode.ADAPTER, and a
 * number that adapter does not know is kept as a raw unknown field instead of being set. Unknown
 * tags are carried through newBuilder() and written back after the known fields.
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

public final class m2at_get_gmode_resp extends Message<m2at_get_gmode_resp, m2at_get_gmode_resp.Builder> {
  public static final ProtoAdapter<m2at_get_gmode_resp> ADAPTER = new ProtoAdapter_m2at_get_gmode_resp();

  private static final long serialVersionUID = 0L;

  public static final m2at_work_mode DEFAULT_WORK_MODE = m2at_work_mode.vsim;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_work_mode#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final m2at_work_mode work_mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_gmode_resp(m2at_work_mode work_mode, String result) {
    this(work_mode, result, ByteString.EMPTY);
  }

  public m2at_get_gmode_resp(m2at_work_mode work_mode, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.work_mode = work_mode;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.work_mode = work_mode;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_gmode_resp)) return false;
    m2at_get_gmode_resp o = (m2at_get_gmode_resp) other;
    return unknownFields().equals(o.unknownFields())
        && work_mode.equals(o.work_mode)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + work_mode.hashCode();
      // this.result is needed because the local variable result shadows the field.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are always appended, so the buffer always starts with the ", " that the replace
    // below turns into m2at_get_gmode_resp{.
    builder.append(", work_mode=").append(work_mode);
    builder.append(", result=").append(result);
    return builder.replace(0, 2, "m2at_get_gmode_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_gmode_resp, Builder> {
    public m2at_work_mode work_mode;

    public String result;

    public Builder() {
    }

    public Builder work_mode(m2at_work_mode work_mode) {
      this.work_mode = work_mode;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_gmode_resp build() {
      // Both required fields are checked in one call so the exception names every missing one, not
      // just the first.
      if (work_mode == null
          || result == null) {
        throw Internal.missingRequiredFields(work_mode, "work_mode",
            result, "result");
      }
      return new m2at_get_gmode_resp(work_mode, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_gmode_resp extends ProtoAdapter<m2at_get_gmode_resp> {
    ProtoAdapter_m2at_get_gmode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_gmode_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_gmode_resp value) {
      // Both fields are sized unconditionally since they are required. The enum costs a tag byte
      // plus a varint. A result of "ok" adds one tag byte, one length byte and two bytes, 4 in
      // all.
      return m2at_work_mode.ADAPTER.encodedSizeWithTag(1, value.work_mode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_gmode_resp value) throws IOException {
      m2at_work_mode.ADAPTER.encodeWithTag(writer, 1, value.work_mode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_gmode_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no matching constant throws EnumConstantNotFoundException. Its
            // raw value is then stored under tag 1 as a VARINT unknown field, which leaves
            // work_mode unset, so build() fails unless a later tag 1 supplies a known mode.
            try {
              builder.work_mode(m2at_work_mode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags keep their original wire encoding and are stored verbatim.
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
    public m2at_get_gmode_resp redact(m2at_get_gmode_resp value) {
      // Nothing is marked as redacted, so this keeps both required fields and only clears unknown
      // fields, which lets build() succeed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
