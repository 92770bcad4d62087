/*
 * Holds a reply with two required fields, an INT32 agps_enable and a string result, and converts
 * it to and from protobuf bytes through the shared ADAPTER. Instances are immutable. Changes go
 * through newBuilder(), which copies the fields and unknown fields into a Builder, and
 * Builder.build() rejects any missing field. The adapter's decode fills a Builder tag by tag, so a
 * decoded reply passes the same required-field check as one built by hand. Tags it does not know
 * are kept and written back out by encode.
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

public final class m2at_get_agps_resp extends Message<m2at_get_agps_resp, m2at_get_agps_resp.Builder> {
  /**
   * Created once at class load. LENGTH_DELIMITED means an embedded message of this type is written
   * as a length-prefixed run of bytes.
   */
  public static final ProtoAdapter<m2at_get_agps_resp> ADAPTER = new ProtoAdapter_m2at_get_agps_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AGPS_ENABLE = 0;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer agps_enable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_agps_resp(Integer agps_enable, String result) {
    this(agps_enable, result, ByteString.EMPTY);
  }

  public m2at_get_agps_resp(Integer agps_enable, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.agps_enable = agps_enable;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.agps_enable = agps_enable;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_agps_resp)) return false;
    m2at_get_agps_resp o = (m2at_get_agps_resp) other;
    // Unknown fields take part in equality, so two replies with equal fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && agps_enable.equals(o.agps_enable)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. Example: with
    // unknown-field hash u, agps_enable 1 and result "A" (hash 65), the value is (u*37+1)*37+65.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + agps_enable.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", agps_enable=").append(agps_enable);
    builder.append(", result=").append(result);
    // Each field is appended with a leading ", ", and replacing the first two characters turns
    // that into the class-name prefix. So agps_enable 1 and result "ok" print as
    // m2at_get_agps_resp{agps_enable=1, result=ok}.
    return builder.replace(0, 2, "m2at_get_agps_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_agps_resp, Builder> {
    public Integer agps_enable;

    public String result;

    public Builder() {
    }

    public Builder agps_enable(Integer agps_enable) {
      this.agps_enable = agps_enable;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_agps_resp build() {
      // A null here means the field was never set or the decoded bytes lacked its tag. The thrown
      // exception names each missing field.
      if(agps_enable == null || result == null) {
        throw Internal.missingRequiredFields(agps_enable, "agps_enable", result, "result");
      }
      return new m2at_get_agps_resp(agps_enable, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_agps_resp extends ProtoAdapter<m2at_get_agps_resp> {
    ProtoAdapter_m2at_get_agps_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_agps_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_agps_resp value) {
      // Each term counts key plus value bytes. agps_enable 1 takes 2, result "ok" takes 4 (key,
      // length and two bytes), giving 6 plus the raw unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.agps_enable)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_agps_resp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.agps_enable);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      // Unknown fields go after the known tags as raw bytes, so tags this class does not model
      // survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_agps_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value in the builder, so the last occurrence
          // wins.
          case 1: builder.agps_enable(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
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
    public m2at_get_agps_resp redact(m2at_get_agps_resp value) {
      // Only unknown fields are dropped; both declared fields are copied unchanged, and build()
      // still checks them.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
