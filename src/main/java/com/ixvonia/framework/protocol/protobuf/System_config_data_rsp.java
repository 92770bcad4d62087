/*
 * Holds an immutable response message with a required unsigned errorCode, optional type and
 * version, an optional root_ip and a repeated server_ip list (both Ip_type), plus any unrecognised
 * wire fields. The Builder collects values, and build() checks only errorCode. The nested adapter
 * decodes tags into a Builder, appends each server_ip entry as it arrives, and hands nested
 * Ip_type values to Ip_type.ADAPTER. Encoding writes tags 1 to 5 in order and then the unknown
 * bytes, and encodedSize must add up the same pieces. redact passes root_ip and every server_ip
 * element through Ip_type's own redaction.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class System_config_data_rsp extends Message<System_config_data_rsp, System_config_data_rsp.Builder> {
  public static final ProtoAdapter<System_config_data_rsp> ADAPTER = new ProtoAdapter_System_config_data_rsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), so an unset type or version stays null.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_VERSION = "";

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
   * negative; for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ip_type#ADAPTER"
  )
  public final Ip_type root_ip;

  /**
   * Holds an empty list when no entries arrived. equals, hashCode, toString and encode all use it
   * without a null check.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ip_type#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ip_type> server_ip;

  public System_config_data_rsp(Integer errorCode, Integer type, String version, Ip_type root_ip, List<Ip_type> server_ip) {
    this(errorCode, type, version, root_ip, server_ip, ByteString.EMPTY);
  }

  public System_config_data_rsp(Integer errorCode, Integer type, String version, Ip_type root_ip, List<Ip_type> server_ip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.type = type;
    this.version = version;
    this.root_ip = root_ip;
    // The list is stored through Internal.immutableCopyOf, which makes the message's list
    // unmodifiable.
    this.server_ip = Internal.immutableCopyOf("server_ip", server_ip);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.type = type;
    builder.version = version;
    builder.root_ip = root_ip;
    // Internal.copyOf gives the builder a mutable list, so add() and redactElements work on it
    // rather than on the message's unmodifiable list.
    builder.server_ip = Internal.copyOf("server_ip", server_ip);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof System_config_data_rsp)) return false;
    System_config_data_rsp o = (System_config_data_rsp) other;
    // errorCode is required and is compared directly. The optional fields use Internal.equals, and
    // server_ip uses list equality, so element order matters.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(type, o.type)
        && Internal.equals(version, o.version)
        && Internal.equals(root_ip, o.root_ip)
        && server_ip.equals(o.server_ip);
  }

  @Override
  public int hashCode() {
    // The inherited cache treats 0 as not yet computed and fills it on the first call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (root_ip != null ? root_ip.hashCode() : 0);
      result = result * 37 + server_ip.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // errorCode is always appended first, which guarantees the leading ", " that replace swaps for
    // the class name. For example, errorCode=0 with two servers gives
    // System_config_data_rsp{errorCode=0, server_ip=[...]}.
    builder.append(", errorCode=");
    builder.append(errorCode);
    if (type != null) {
      builder.append(", type=");
      builder.append(type);
    }
    if (version != null) {
      builder.append(", version=");
      builder.append(version);
    }
    if (root_ip != null) {
      builder.append(", root_ip=");
      builder.append(root_ip);
    }
    // An empty server_ip list is left out of the text, just like null optional fields.
    if (!server_ip.isEmpty()) {
      builder.append(", server_ip=");
      builder.append(server_ip);
    }
    return builder.replace(0, 2, "System_config_data_rsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<System_config_data_rsp, Builder> {
    public Integer errorCode;

    public Integer type;

    public String version;

    public Ip_type root_ip;

    public List<Ip_type> server_ip;

    public Builder() {
      // Starting with an empty mutable list lets decode call server_ip.add directly for each tag-5
      // entry.
      server_ip = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder root_ip(Ip_type root_ip) {
      this.root_ip = root_ip;
      return this;
    }

    public Builder server_ip(List<Ip_type> server_ip) {
      // A list containing a null element is rejected here. The list reference itself is stored as
      // given.
      Internal.checkElementsNotNull(server_ip);
      this.server_ip = server_ip;
      return this;
    }

    @Override
    public System_config_data_rsp build() {
      // Only errorCode is required; every other field may be absent.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new System_config_data_rsp(errorCode, type, version, root_ip, server_ip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_System_config_data_rsp extends ProtoAdapter<System_config_data_rsp> {
    ProtoAdapter_System_config_data_rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, System_config_data_rsp.class);
    }

    @Override
    public int encodedSize(System_config_data_rsp value) {
      // Each optional field adds its size only when it is non-null, matching encode. The repeated
      // adapter adds one tagged entry per list element and 0 for an empty list.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.version) : 0)
          + (value.root_ip != null ? Ip_type.ADAPTER.encodedSizeWithTag(4, value.root_ip) : 0)
          + Ip_type.ADAPTER.asRepeated().encodedSizeWithTag(5, value.server_ip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, System_config_data_rsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
      if (value.root_ip != null) Ip_type.ADAPTER.encodeWithTag(writer, 4, value.root_ip);
      // Writes one tag-5 record per element in list order; an empty list writes nothing.
      Ip_type.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.server_ip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public System_config_data_rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Scalar tags overwrite on repeat, so the last one wins. Each tag-5 occurrence is appended
      // instead, so server_ip keeps wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.root_ip(Ip_type.ADAPTER.decode(reader)); break;
          case 5: builder.server_ip.add(Ip_type.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 never appeared.
      return builder.build();
    }

    @Override
    public System_config_data_rsp redact(System_config_data_rsp value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted with Ip_type.ADAPTER, and a null root_ip is skipped.
      if (builder.root_ip != null) builder.root_ip = Ip_type.ADAPTER.redact(builder.root_ip);
      // redactElements replaces each element of the builder's list in place.
      Internal.redactElements(builder.server_ip, Ip_type.ADAPTER);
      // Unknown fields are removed too, so the redacted message encodes only tags 1 to 5.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
