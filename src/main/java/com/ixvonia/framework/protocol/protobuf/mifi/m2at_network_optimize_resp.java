/*
 * Holds a network optimization response with a single required text field, result, and converts it
 * to and from protobuf bytes through the Wire library. Builder.build() is the one place that
 * enforces result being present. The nested adapter decodes into a Builder and calls build(), so a
 * decoded response always has a result. Unrecognised tags survive decoding as unknown fields and
 * are written again after result on encode.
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
 * 网络优化响应
 */
public final class m2at_network_optimize_resp extends Message<m2at_network_optimize_resp, m2at_network_optimize_resp.Builder> {
  /**
   * Codec shared by all instances and handed to the superclass by each constructor.
   */
  public static final ProtoAdapter<m2at_network_optimize_resp> ADAPTER = new ProtoAdapter_m2at_network_optimize_resp();

  private static final long serialVersionUID = 0L;

  /**
   * Default value for result; neither build() nor decode applies it.
   */
  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_network_optimize_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no null check on result.
   */
  public m2at_network_optimize_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_network_optimize_resp)) return false;
    m2at_network_optimize_resp o = (m2at_network_optimize_resp) other;
    // Calls result.equals directly, so it relies on a non-null result, which build() ensures.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cache lives in the inherited hashCode field, with 0 meaning not yet computed. A hash
      // that comes out as 0 is therefore recomputed on each call.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // The leading ", " is replaced by the class name. For example, result "done" prints
    // m2at_network_optimize_resp{result=done}.
    return builder.replace(0, 2, "m2at_network_optimize_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_network_optimize_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_network_optimize_resp build() {
      // A Builder whose result was never set, or was set to null, fails here.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_network_optimize_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_network_optimize_resp extends ProtoAdapter<m2at_network_optimize_resp> {
    ProtoAdapter_m2at_network_optimize_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_network_optimize_resp.class);
    }

    @Override
    public int encodedSize(m2at_network_optimize_resp value) {
      // Must stay in step with encode. The total serves as the length prefix when this response is
      // nested inside another message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_network_optimize_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_network_optimize_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails for a payload that never carried tag 1.
      return builder.build();
    }

    @Override
    public m2at_network_optimize_resp redact(m2at_network_optimize_resp value) {
      Builder builder = value.newBuilder();
      // Clears only unknown fields; result is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
