/*
 * Holds one Wifi_usr_info record, an optional string name and optional byte-string mac, as an
 * immutable Wire protobuf message that appears as the repeated element of Wifi_user_change.
 * Builder collects the two values and build() freezes them, while newBuilder() copies them back
 * out for editing. The nested adapter writes name under tag 1 and mac under tag 2, each only when
 * non-null, then appends any unknown fields. decode reads the fields back and keeps unrecognized
 * tags so they survive re-encoding.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Wifi_usr_info extends Message<Wifi_usr_info, Wifi_usr_info.Builder> {
  /**
   * The single codec for this type, given to Message by every constructor and used by
   * Wifi_user_change to encode and decode its ter_info list.
   */
  public static final ProtoAdapter<Wifi_usr_info> ADAPTER = new ProtoAdapter_Wifi_usr_info();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied in this class; an unset field stays null.
   */
  public static final String DEFAULT_NAME = "";

  public static final ByteString DEFAULT_MAC = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString mac;

  /**
   * Same as the full constructor, but with no unknown fields.
   */
  public Wifi_usr_info(String name, ByteString mac) {
    this(name, mac, ByteString.EMPTY);
  }

  public Wifi_usr_info(String name, ByteString mac, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.mac = mac;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.mac = mac;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Wifi_usr_info)) return false;
    Wifi_usr_info o = (Wifi_usr_info) other;
    // Unknown fields take part in equality along with name and mac.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(mac, o.mac);
  }

  @Override
  public int hashCode() {
    // Uses the cache inherited from Message, where 0 means not computed: result starts from the
    // unknown fields' hash, then takes *37 plus the name hash, then *37 plus the mac hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (mac != null ? mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (mac != null) builder.append(", mac=").append(mac);
    // Drops the leading ", " of the first present field; for example, only name=ab gives
    // "Wifi_usr_info{name=ab}".
    return builder.replace(0, 2, "Wifi_usr_info{").append('}').toString();
  }

  private static final class ProtoAdapter_Wifi_usr_info extends ProtoAdapter<Wifi_usr_info> {
    ProtoAdapter_Wifi_usr_info() {
      super(FieldEncoding.LENGTH_DELIMITED, Wifi_usr_info.class);
    }

    @Override
    public int encodedSize(Wifi_usr_info value) {
      // This must match encode exactly, because it becomes this record's length prefix inside
      // Wifi_user_change.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.mac != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.mac) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Wifi_usr_info value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.mac != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.mac);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Wifi_usr_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 or 2 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mac(ProtoAdapter.BYTES.decode(reader)); break;
          // Reads an unrecognized tag according to its wire type and stores it, so re-encoding
          // preserves it.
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
    public Wifi_usr_info redact(Wifi_usr_info value) {
      // Only the unknown fields are removed; name and mac are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Wifi_usr_info, Builder> {
    public String name;

    public ByteString mac;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder mac(ByteString mac) {
      this.mac = mac;
      return this;
    }

    @Override
    public Wifi_usr_info build() {
      // Adds the unknown fields collected on this builder.
      return new Wifi_usr_info(name, mac, super.buildUnknownFields());
    }
  }
}
