/*
 * Holds seven text fields as an immutable protobuf message: tags 1 to 6 are optional and tag 7,
 * result, is required. The nested Builder collects fields from its setters or from decode, and
 * build refuses to create an instance without result. The adapter sizes, writes and reads the wire
 * form and keeps unrecognised tags as unknown fields. newBuilder copies every field and the
 * unknown fields back into a Builder, and redact relies on it to return the same field values with
 * the unknown fields removed.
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

public final class m2at_get_pkg_resp extends Message<m2at_get_pkg_resp, m2at_get_pkg_resp.Builder> {
  /**
   * Shared adapter passed to the superclass; every encode, decode and size calculation for this
   * type goes through it.
   */
  public static final ProtoAdapter<m2at_get_pkg_resp> ADAPTER = new ProtoAdapter_m2at_get_pkg_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DISPALY_FLAG = "";

  public static final String DEFAULT_PKG_NAME = "";

  public static final String DEFAULT_SURPLUS_FLOW = "";

  public static final String DEFAULT_ACCUMULATED_FLOW = "";

  public static final String DEFAULT_PKG_START_TIME = "";

  public static final String DEFAULT_PKG_END_TIME = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dispaly_flag;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkg_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String surplus_flow;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accumulated_flow;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkg_start_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkg_end_time;

  /**
   * Because of the REQUIRED label, Builder.build throws when result is null, and encodedSize,
   * encode, equals, hashCode and toString all read it without a null check.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_pkg_resp(String dispaly_flag, String pkg_name, String surplus_flow,
      String accumulated_flow, String pkg_start_time, String pkg_end_time, String result) {
    // Shorthand for a message that carries no unknown fields; neither constructor checks result,
    // only Builder.build does.
    this(dispaly_flag, pkg_name, surplus_flow, accumulated_flow, pkg_start_time, pkg_end_time, result, ByteString.EMPTY);
  }

  public m2at_get_pkg_resp(String dispaly_flag, String pkg_name, String surplus_flow,
      String accumulated_flow, String pkg_start_time, String pkg_end_time, String result,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dispaly_flag = dispaly_flag;
    this.pkg_name = pkg_name;
    this.surplus_flow = surplus_flow;
    this.accumulated_flow = accumulated_flow;
    this.pkg_start_time = pkg_start_time;
    this.pkg_end_time = pkg_end_time;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dispaly_flag = dispaly_flag;
    builder.pkg_name = pkg_name;
    builder.surplus_flow = surplus_flow;
    builder.accumulated_flow = accumulated_flow;
    builder.pkg_start_time = pkg_start_time;
    builder.pkg_end_time = pkg_end_time;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_pkg_resp)) return false;
    m2at_get_pkg_resp o = (m2at_get_pkg_resp) other;
    // The optional fields go through Internal.equals, which treats two nulls as equal; result is
    // compared with equals directly, since build never produces it as null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dispaly_flag, o.dispaly_flag)
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(surplus_flow, o.surplus_flow)
        && Internal.equals(accumulated_flow, o.accumulated_flow)
        && Internal.equals(pkg_start_time, o.pkg_start_time)
        && Internal.equals(pkg_end_time, o.pkg_end_time)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The local variable named result shadows the field, which is why the field is read as
    // this.result further down.
    int result = hashCode;
    // Zero means the hash has not been cached yet; a hash that really is 0 is therefore recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // order of the fields matters; a null optional field adds 0.
      result = result * 37 + (dispaly_flag != null ? dispaly_flag.hashCode() : 0);
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (surplus_flow != null ? surplus_flow.hashCode() : 0);
      result = result * 37 + (accumulated_flow != null ? accumulated_flow.hashCode() : 0);
      result = result * 37 + (pkg_start_time != null ? pkg_start_time.hashCode() : 0);
      result = result * 37 + (pkg_end_time != null ? pkg_end_time.hashCode() : 0);
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dispaly_flag != null) builder.append(", dispaly_flag=").append(dispaly_flag);
    if (pkg_name != null) builder.append(", pkg_name=").append(pkg_name);
    if (surplus_flow != null) builder.append(", surplus_flow=").append(surplus_flow);
    if (accumulated_flow != null) builder.append(", accumulated_flow=").append(accumulated_flow);
    if (pkg_start_time != null) builder.append(", pkg_start_time=").append(pkg_start_time);
    if (pkg_end_time != null) builder.append(", pkg_end_time=").append(pkg_end_time);
    // result is always appended, even when every optional field is null, so replace always finds a
    // ", " to overwrite; with only result "0" set the output is m2at_get_pkg_resp{result=0}.
    builder.append(", result=").append(result);
    return builder.replace(0, 2, "m2at_get_pkg_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_pkg_resp, Builder> {
    public String dispaly_flag;

    public String pkg_name;

    public String surplus_flow;

    public String accumulated_flow;

    public String pkg_start_time;

    public String pkg_end_time;

    public String result;

    public Builder() {
    }

    public Builder dispaly_flag(String dispaly_flag) {
      this.dispaly_flag = dispaly_flag;
      return this;
    }

    public Builder pkg_name(String pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    public Builder surplus_flow(String surplus_flow) {
      this.surplus_flow = surplus_flow;
      return this;
    }

    public Builder accumulated_flow(String accumulated_flow) {
      this.accumulated_flow = accumulated_flow;
      return this;
    }

    public Builder pkg_start_time(String pkg_start_time) {
      this.pkg_start_time = pkg_start_time;
      return this;
    }

    public Builder pkg_end_time(String pkg_end_time) {
      this.pkg_end_time = pkg_end_time;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_pkg_resp build() {
      // The only required-field check in this type; decoding bytes that contain no tag 7 also ends
      // here and fails with an exception that names result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_get_pkg_resp(dispaly_flag, pkg_name, surplus_flow, accumulated_flow, pkg_start_time, pkg_end_time, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_pkg_resp extends ProtoAdapter<m2at_get_pkg_resp> {
    ProtoAdapter_m2at_get_pkg_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_pkg_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_pkg_resp value) {
      // Mirrors encode field by field: an optional string counts only when it is non-null, and tag
      // 7 always counts. With only result "ok" set, this is 1 key byte, 1 length byte and 2 data
      // bytes, 4 in all, plus the size of the unknown fields.
      return (value.dispaly_flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.dispaly_flag) : 0)
          + (value.pkg_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pkg_name) : 0)
          + (value.surplus_flow != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.surplus_flow) : 0)
          + (value.accumulated_flow != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.accumulated_flow) : 0)
          + (value.pkg_start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.pkg_start_time) : 0)
          + (value.pkg_end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.pkg_end_time) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_pkg_resp value) throws IOException {
      if (value.dispaly_flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dispaly_flag);
      if (value.pkg_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pkg_name);
      if (value.surplus_flow != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.surplus_flow);
      if (value.accumulated_flow != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accumulated_flow);
      if (value.pkg_start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pkg_start_time);
      if (value.pkg_end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pkg_end_time);
      // Written without a check, after tags 1 to 6 and before the unknown fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_pkg_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; a repeated tag replaces the value set earlier, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dispaly_flag(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pkg_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.surplus_flow(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.accumulated_flow(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pkg_start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.pkg_end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept on the
            // builder, so encode writes it back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be returned here so the reader leaves this message's
      // bounds before build runs its required-field check.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_get_pkg_resp redact(m2at_get_pkg_resp value) {
      // Every field, result included, is carried over, so the required check in build passes again
      // and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
