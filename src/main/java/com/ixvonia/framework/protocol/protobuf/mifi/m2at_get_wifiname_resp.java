/*
 * Holds a protobuf message of two required strings, cli_name (tag 1) and result (tag 2), and
 * converts it to and from the wire format through the nested adapter stored in ADAPTER. Decoding
 * feeds each tag into a Builder and ends with build(), so a payload that lacks either tag is
 * rejected there instead of yielding a half-filled message. Tags the class does not declare are
 * kept as unknown fields: they count in equals and hashCode, are written back after the known
 * fields on encode, and are the only thing redact removes.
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

public final class m2at_get_wifiname_resp extends Message<m2at_get_wifiname_resp, m2at_get_wifiname_resp.Builder> {
  public static final ProtoAdapter<m2at_get_wifiname_resp> ADAPTER = new ProtoAdapter_m2at_get_wifiname_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLI_NAME = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String cli_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  /**
   * Starts with no unknown fields, so the result equals a Builder-built message holding the same
   * two strings.
   */
  public m2at_get_wifiname_resp(String cli_name, String result) {
    this(cli_name, result, ByteString.EMPTY);
  }

  public m2at_get_wifiname_resp(String cli_name, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cli_name = cli_name;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cli_name = cli_name;
    builder.result = result;
    // Copying the unknown fields across lets build() on an untouched builder return a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_wifiname_resp)) return false;
    m2at_get_wifiname_resp o = (m2at_get_wifiname_resp) other;
    // Equality needs matching unknown-field bytes as well as both strings, so a decoded message
    // carrying an extra undeclared tag is not equal to one built without it.
    return unknownFields().equals(o.unknownFields())
        && cli_name.equals(o.cli_name)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the cache inherited from Message; 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cli_name.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", cli_name=").append(cli_name);
    builder.append(", result=").append(result);
    // Each field is appended with a leading ", " and the first two characters are then replaced by
    // the class name, so cli_name "a" and result "b" give m2at_get_wifiname_resp{cli_name=a,
    // result=b}.
    return builder.replace(0, 2, "m2at_get_wifiname_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_wifiname_resp, Builder> {
    public String cli_name;

    public String result;

    public Builder() {
    }

    public Builder cli_name(String cli_name) {
      this.cli_name = cli_name;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_wifiname_resp build() {
      // Both fields are required, so a missing one throws an exception naming every absent field;
      // an empty string is a set value and passes.
      if (cli_name == null
          || result == null) {
        throw Internal.missingRequiredFields(cli_name, "cli_name",
            result, "result");
      }
      return new m2at_get_wifiname_resp(cli_name, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_wifiname_resp extends ProtoAdapter<m2at_get_wifiname_resp> {
    ProtoAdapter_m2at_get_wifiname_resp() {
      // Registers the message as length-delimited, the wire type used when it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiname_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_wifiname_resp value) {
      // Must count exactly the bytes encode writes: cli_name "ab" and result "" give (1 key + 1
      // length + 2) + (1 + 1 + 0) = 6, plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cli_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifiname_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cli_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifiname_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; a tag seen twice
      // keeps its later value because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cli_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked first so the raw adapter consumes exactly that one field,
            // which is then kept for re-encoding instead of failing the decode.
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
    public m2at_get_wifiname_resp redact(m2at_get_wifiname_resp value) {
      // Only the unknown fields are dropped; cli_name and result are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
