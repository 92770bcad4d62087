/*
 * Immutable protobuf message holding two required strings, step (tag 1) and result (tag 2),
 * together with the Wire Builder and ProtoAdapter that create and serialize it. Instances come
 * from build() or from ADAPTER.decode, which fills a Builder tag by tag and then calls build(). A
 * payload missing either tag therefore fails to decode. Tags the adapter does not know are kept as
 * unknownFields, written back after the known fields by encode, and dropped by redact.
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

public final class m2at_get_runstep_resp extends Message<m2at_get_runstep_resp, m2at_get_runstep_resp.Builder> {
  /**
   * Single shared adapter that every instance receives through the constructor; encoding, decoding
   * and size calculation for this type all go through it.
   */
  public static final ProtoAdapter<m2at_get_runstep_resp> ADAPTER = new ProtoAdapter_m2at_get_runstep_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STEP = "";

  public static final String DEFAULT_RESULT = "";

  /**
   * get step
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String step;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_runstep_resp(String step, String result) {
    this(step, result, ByteString.EMPTY);
  }

  public m2at_get_runstep_resp(String step, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.step = step;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.step = step;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_runstep_resp)) return false;
    m2at_get_runstep_resp o = (m2at_get_runstep_resp) other;
    // The fields are compared with their own equals, so this relies on step and result being
    // non-null, as build() requires.
    return unknownFields().equals(o.unknownFields())
        && step.equals(o.step)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field. A computed value of 0 cannot be told
    // apart from "not cached", so it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + step.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", step=").append(step);
    builder.append(", result=").append(result);
    // Each field is appended with a leading ", ", and the first two characters are then swapped
    // for the class name and brace. For example, step="a" and result="ok" give
    // m2at_get_runstep_resp{step=a, result=ok}.
    return builder.replace(0, 2, "m2at_get_runstep_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_runstep_resp, Builder> {
    public String step;

    public String result;

    public Builder() {
    }

    /**
     * get step
     */
    public Builder step(String step) {
      this.step = step;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_runstep_resp build() {
      // Throws when either required field is still null, naming the missing ones; decode depends
      // on this to reject incomplete payloads.
      if (step == null
          || result == null) {
        throw Internal.missingRequiredFields(step, "step",
            result, "result");
      }
      return new m2at_get_runstep_resp(step, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_runstep_resp extends ProtoAdapter<m2at_get_runstep_resp> {
    ProtoAdapter_m2at_get_runstep_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_runstep_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_runstep_resp value) {
      // Must equal the bytes encode writes: both tagged strings plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.step)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_runstep_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.step);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_runstep_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag is repeated, the setter keeps the
      // later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.step(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding, so encode can
            // re-emit them unchanged.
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
    public m2at_get_runstep_resp redact(m2at_get_runstep_resp value) {
      // Keeps step and result and removes only the unknown fields; build() still demands both
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
