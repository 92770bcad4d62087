/*
 * Holds a protobuf message of two required strings, pwd (tag 1) and result (tag 2), and moves it
 * to and from the wire format through the nested adapter in ADAPTER. Messages come from the
 * constructors, from a Builder, or from ADAPTER.decode, which routes every tag into a Builder and
 * relies on build() to refuse a payload missing either field. Undeclared tags are kept as unknown
 * fields, compared and hashed with the rest, and written after the known fields so re-encoding
 * loses nothing.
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

public final class m2at_get_wifipwd_resp extends Message<m2at_get_wifipwd_resp, m2at_get_wifipwd_resp.Builder> {
  public static final ProtoAdapter<m2at_get_wifipwd_resp> ADAPTER = new ProtoAdapter_m2at_get_wifipwd_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PWD = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String pwd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  /**
   * Uses an empty unknown-field set, matching what a Builder with no unknown fields produces.
   */
  public m2at_get_wifipwd_resp(String pwd, String result) {
    this(pwd, result, ByteString.EMPTY);
  }

  public m2at_get_wifipwd_resp(String pwd, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pwd = pwd;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pwd = pwd;
    builder.result = result;
    // Unknown fields travel with the copy, so rebuilding without changes yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_wifipwd_resp)) return false;
    m2at_get_wifipwd_resp o = (m2at_get_wifipwd_resp) other;
    // Both strings and the unknown-field bytes must all match.
    return unknownFields().equals(o.unknownFields())
        && pwd.equals(o.pwd)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // Caches the computed hash in the inherited field; a genuine hash of 0 is indistinguishable
    // from not computed and is recalculated each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + pwd.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", pwd=").append(pwd);
    builder.append(", result=").append(result);
    // pwd "x" and result "ok" produce ", pwd=x, result=ok"; swapping the leading ", " for the
    // class name gives m2at_get_wifipwd_resp{pwd=x, result=ok}.
    return builder.replace(0, 2, "m2at_get_wifipwd_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_wifipwd_resp, Builder> {
    public String pwd;

    public String result;

    public Builder() {
    }

    public Builder pwd(String pwd) {
      this.pwd = pwd;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_wifipwd_resp build() {
      // A null in either field throws, listing each missing name; this is also how a decoded
      // payload without tag 1 or tag 2 is rejected.
      if (pwd == null
          || result == null) {
        throw Internal.missingRequiredFields(pwd, "pwd",
            result, "result");
      }
      return new m2at_get_wifipwd_resp(pwd, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_wifipwd_resp extends ProtoAdapter<m2at_get_wifipwd_resp> {
    ProtoAdapter_m2at_get_wifipwd_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifipwd_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_wifipwd_resp value) {
      // Sizes must agree with encode byte for byte: pwd "abc" and result "ok" give (1 + 1 + 3) +
      // (1 + 1 + 2) = 9, plus unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pwd)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifipwd_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pwd);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      // Unknown fields go last, after the declared tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifipwd_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the message end; a duplicated tag leaves the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Peeking the wire type tells the raw adapter how many bytes the unknown field spans,
            // so it can be skipped over and kept.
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
    public m2at_get_wifipwd_resp redact(m2at_get_wifipwd_resp value) {
      // Only the unknown fields are cleared; pwd and result are copied unchanged into the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
