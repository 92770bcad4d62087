/*
 * Holds one entry with three optional string fields (a name, a PIN and a root key) and converts it
 * to and from protobuf bytes through the Wire library; BtSimInfoResp carries a list of these under
 * tag 4. With no required fields, build never fails, and any combination of nulls is a valid
 * message, including one with all three absent. Encoding and size calculation both skip null
 * fields. Decoding keeps unknown tags so they are written back after the known ones.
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

import okio.ByteString;

public final class BtSimList extends Message<BtSimList, BtSimList.Builder> {
  public static final ProtoAdapter<BtSimList> ADAPTER = new ProtoAdapter_BtSimList();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only; build leaves absent fields null, not empty.
   */
  public static final String DEFAULT_BTSIMNAME = "";

  public static final String DEFAULT_PIN = "";

  public static final String DEFAULT_ROOTKEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String btsimName;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pin;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rootKey;

  public BtSimList(String btsimName, String pin, String rootKey) {
    this(btsimName, pin, rootKey, ByteString.EMPTY);
  }

  /**
   * Used by build and decode to keep unknown fields read from the wire; the three-argument form
   * passes an empty ByteString instead.
   */
  public BtSimList(String btsimName, String pin, String rootKey, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.btsimName = btsimName;
    this.pin = pin;
    this.rootKey = rootKey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.btsimName = btsimName;
    builder.pin = pin;
    builder.rootKey = rootKey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimList)) return false;
    BtSimList o = (BtSimList) other;
    // Each field may be null, so all three use the null-tolerant comparison; two entries with the
    // same strings but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(btsimName, o.btsimName)
        && Internal.equals(pin, o.pin)
        && Internal.equals(rootKey, o.rootKey);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, with 0 meaning not yet
    // computed; a null field adds 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (btsimName != null ? btsimName.hashCode() : 0);
      result = result * 37 + (pin != null ? pin.hashCode() : 0);
      result = result * 37 + (rootKey != null ? rootKey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (btsimName != null) builder.append(", btsimName=").append(btsimName);
    if (pin != null) builder.append(", pin=").append(pin);
    if (rootKey != null) builder.append(", rootKey=").append(rootKey);
    // With every field null the builder is empty, and replace on that empty range simply inserts
    // the prefix, giving BtSimList{}.
    return builder.replace(0, 2, "BtSimList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtSimList, Builder> {
    public String btsimName;

    public String pin;

    public String rootKey;

    public Builder() {
    }

    public Builder btsimName(String btsimName) {
      this.btsimName = btsimName;
      return this;
    }

    public Builder pin(String pin) {
      this.pin = pin;
      return this;
    }

    public Builder rootKey(String rootKey) {
      this.rootKey = rootKey;
      return this;
    }

    @Override
    public BtSimList build() {
      // No field is required, so nothing is checked before constructing.
      return new BtSimList(btsimName, pin, rootKey, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtSimList extends ProtoAdapter<BtSimList> {
    ProtoAdapter_BtSimList() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimList.class);
    }

    @Override
    public int encodedSize(BtSimList value) {
      // An empty but non-null string is still encoded; pin "" costs 1 key byte and a 0 length
      // byte, 2 bytes in all, while a null pin costs nothing.
      return (value.btsimName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.btsimName) : 0)
          + (value.pin != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pin) : 0)
          + (value.rootKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rootKey) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimList value) throws IOException {
      if (value.btsimName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.btsimName);
      if (value.pin != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pin);
      if (value.rootKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rootKey);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1; a repeated tag overwrites the earlier value, so
      // the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pin(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rootKey(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept on the
            // builder, so they survive a decode and re-encode.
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
    public BtSimList redact(BtSimList value) {
      // Redaction leaves the three strings as they are and only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
