/*
 * Defines a protobuf request message with a required enum Route_Type plus four optional strings,
 * serialized with the Wire library. Instances are built through the nested Builder or a
 * constructor, and the private adapter encodes them and decodes bytes back into a Builder before
 * calling build(). Only type is validated, in build(), which decoding also passes through. An enum
 * number that Route_Type does not recognize is kept as an unknown field instead of failing
 * decode() on the spot. Bytes for unrecognized tags are also kept and written back on re-encoding.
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

public final class Get_Route_Req extends Message<Get_Route_Req, Get_Route_Req.Builder> {
  public static final ProtoAdapter<Get_Route_Req> ADAPTER = new ProtoAdapter_Get_Route_Req();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by build() or decode(); a message without type fails to build
   * rather than falling back to this constant.
   */
  public static final Route_Type DEFAULT_TYPE = Route_Type.TML;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_FLAG = "";

  /**
   * The only required field; equals() and hashCode() call type.equals and type.hashCode without a
   * null check, relying on build() to reject null.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Route_Type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Route_Type type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag;

  public Get_Route_Req(Route_Type type, String code, String user, String mcc, String flag) {
    this(type, code, user, mcc, flag, ByteString.EMPTY);
  }

  public Get_Route_Req(Route_Type type, String code, String user, String mcc, String flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.code = code;
    this.user = user;
    this.mcc = mcc;
    this.flag = flag;
  }

  @Override
  public Builder newBuilder() {
    // The copy includes the unknown bytes, so re-encoding a message rebuilt from this builder
    // keeps any unrecognized tags.
    Builder builder = new Builder();
    builder.type = type;
    builder.code = code;
    builder.user = user;
    builder.mcc = mcc;
    builder.flag = flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Get_Route_Req)) return false;
    Get_Route_Req o = (Get_Route_Req) other;
    // Unknown bytes take part in equality, so messages with equal fields but different preserved
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && Internal.equals(code, o.code)
        && Internal.equals(user, o.user)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(flag, o.flag);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after the first call; 0 means not computed, so a
    // hash that truly comes out as 0 is recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    if (code != null) builder.append(", code=").append(code);
    if (user != null) builder.append(", user=").append(user);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (flag != null) builder.append(", flag=").append(flag);
    // Only type is printed unconditionally; with only mcc also set, the result is
    // "Get_Route_Req{type=..., mcc=...}", where the leading ", " has been replaced by the class
    // name.
    return builder.replace(0, 2, "Get_Route_Req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Req, Builder> {
    public Route_Type type;

    public String code;

    public String user;

    public String mcc;

    public String flag;

    public Builder() {
    }

    public Builder type(Route_Type type) {
      this.type = type;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder flag(String flag) {
      this.flag = flag;
      return this;
    }

    @Override
    public Get_Route_Req build() {
      // A missing type throws here, including during decode() when tag 1 is absent or carried only
      // an enum number that Route_Type does not recognize.
      if (type == null) {
        throw Internal.missingRequiredFields(type, "type");
      }
      return new Get_Route_Req(type, code, user, mcc, flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Req extends ProtoAdapter<Get_Route_Req> {
    ProtoAdapter_Get_Route_Req() {
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Req.class);
    }

    @Override
    public int encodedSize(Get_Route_Req value) {
      // Each optional string adds its size only when non-null, matching encode(); for example,
      // code "ab" adds 1 tag byte + 1 length byte + 2 = 4.
      return Route_Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) : 0)
          + (value.user != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user) : 0)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mcc) : 0)
          + (value.flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Req value) throws IOException {
      // Fields are written in tag order, with the preserved unknown bytes appended last.
      Route_Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      if (value.user != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mcc);
      if (value.flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no matching Route_Type constant is recorded as a VARINT unknown
            // field under tag 1, so it is written back on re-encoding, but type stays unset and
            // build() then throws unless a later tag 1 supplies a known value.
            try {
              builder.type(Route_Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.flag(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, not
            // skipped.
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
    public Get_Route_Req redact(Get_Route_Req value) {
      // Redaction removes only the unknown fields; type and the four strings are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
