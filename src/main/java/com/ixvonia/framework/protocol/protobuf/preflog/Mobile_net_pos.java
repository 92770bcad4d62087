/*
 * Holds a small immutable Wire protobuf message with two optional string fields, mcc (tag 1) and
 * mnc (tag 2), and is nested as tag 1 of Mobile_net. Builder creates instances and newBuilder
 * copies one back. The private adapter writes each set field as a length-prefixed string, then any
 * kept unknown bytes. Decoding stores unrecognised tags as unknown fields, and redaction keeps
 * both strings.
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

public final class Mobile_net_pos extends Message<Mobile_net_pos, Mobile_net_pos.Builder> {
  public static final ProtoAdapter<Mobile_net_pos> ADAPTER = new ProtoAdapter_Mobile_net_pos();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere shown. A null field is simply omitted when encoding.
   */
  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String mcc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String mnc;

  public Mobile_net_pos(String mcc, String mnc) {
    this(mcc, mnc, ByteString.EMPTY);
  }

  public Mobile_net_pos(String mcc, String mnc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mcc = mcc;
    this.mnc = mnc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances with the same mcc and mnc are still unequal if their retained unknown fields
   * differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mobile_net_pos)) return false;
    Mobile_net_pos o = (Mobile_net_pos) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc);
  }

  /**
   * Computes ((u*37 + h(mcc))*37 + h(mnc)) with u the unknown-field hash and 0 for a null string,
   * then caches it.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only present fields are listed. An mnc of "x" alone gives "Mobile_net_pos{mnc=x}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (mnc != null) builder.append(", mnc=").append(mnc);
    return builder.replace(0, 2, "Mobile_net_pos{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Mobile_net_pos, Builder> {
    public String mcc;

    public String mnc;

    public Builder() {
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    @Override
    public Mobile_net_pos build() {
      return new Mobile_net_pos(mcc, mnc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mobile_net_pos extends ProtoAdapter<Mobile_net_pos> {
    ProtoAdapter_Mobile_net_pos() {
      super(FieldEncoding.LENGTH_DELIMITED, Mobile_net_pos.class);
    }

    /**
     * Each string costs one key byte, a varint length and its UTF-8 bytes. mcc "abc" therefore
     * takes 1+1+3 = 5 bytes, and this sum must match what encode writes.
     */
    @Override
    public int encodedSize(Mobile_net_pos value) {
      return (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mcc) : 0)
          + (value.mnc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mnc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mobile_net_pos value) throws IOException {
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mcc);
      if (value.mnc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mnc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mobile_net_pos decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats, the later string wins. An empty string decodes as an empty value rather
      // than null, so it is re-encoded.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * No field is marked for redaction here, so both strings are kept and only unknown fields are
     * cleared.
     */
    @Override
    public Mobile_net_pos redact(Mobile_net_pos value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
