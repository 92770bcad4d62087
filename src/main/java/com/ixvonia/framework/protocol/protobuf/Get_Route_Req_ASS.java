/*
 * Defines an immutable protobuf message with a required Route_Type at tag 1 and four optional
 * strings at tags 2 to 5, read and written through the Wire library. Callers either fill a
 * Builder, whose build() rejects a missing type, or call a constructor directly. The nested
 * adapter held in ADAPTER sizes, writes and reads the message, and decode feeds each parsed field
 * into a fresh Builder before building. Tags it does not recognise are kept as unknown fields and
 * written back after the known ones, so a decode and re-encode does not lose them.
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

public final class Get_Route_Req_ASS extends Message<Get_Route_Req_ASS, Get_Route_Req_ASS.Builder> {
  public static final ProtoAdapter<Get_Route_Req_ASS> ADAPTER = new ProtoAdapter_Get_Route_Req_ASS();

  private static final long serialVersionUID = 0L;

  public static final Route_Type DEFAULT_TYPE = Route_Type.TML;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_FLAG = "";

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

  /**
   * Starts with no unknown fields. Neither constructor checks that type is set; that check exists
   * only in Builder.build().
   */
  public Get_Route_Req_ASS(Route_Type type, String code, String user, String mcc, String flag) {
    this(type, code, user, mcc, flag, ByteString.EMPTY);
  }

  public Get_Route_Req_ASS(Route_Type type, String code, String user, String mcc, String flag,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.code = code;
    this.user = user;
    this.mcc = mcc;
    this.flag = flag;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building this builder unchanged gives an equal
    // message; redact relies on that.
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
    if (!(other instanceof Get_Route_Req_ASS)) return false;
    Get_Route_Req_ASS o = (Get_Route_Req_ASS) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different retained unknown tags are unequal. Internal.equals treats two nulls as a match.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && Internal.equals(code, o.code)
        && Internal.equals(user, o.user)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(flag, o.flag);
  }

  @Override
  public int hashCode() {
    // The hashCode field comes from Message and starts at 0, meaning not yet computed, and the
    // result is cached there. A sum that truly comes out as 0 is simply recomputed on each call.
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
    // Every part starts with ", ", and type is always first, so the replace swaps those two
    // characters for the class name: ", type=TML, code=x" becomes "Get_Route_Req_ASS{type=TML,
    // code=x}".
    builder.append(", type=").append(type);
    if (code != null) builder.append(", code=").append(code);
    if (user != null) builder.append(", user=").append(user);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (flag != null) builder.append(", flag=").append(flag);
    return builder.replace(0, 2, "Get_Route_Req_ASS{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Req_ASS, Builder> {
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
    public Get_Route_Req_ASS build() {
      // Only type is required. This also fires during decode when tag 1 was absent or carried only
      // an enum number with no matching constant.
      if (type == null) {
        throw Internal.missingRequiredFields(type, "type");
      }
      return new Get_Route_Req_ASS(type, code, user, mcc, flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Req_ASS extends ProtoAdapter<Get_Route_Req_ASS> {
    ProtoAdapter_Get_Route_Req_ASS() {
      // LENGTH_DELIMITED is how the whole message is framed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Req_ASS.class);
    }

    @Override
    public int encodedSize(Get_Route_Req_ASS value) {
      // Must count exactly the bytes encode writes: type always, each string only when non-null,
      // plus the raw unknown bytes. An empty code is still non-null, so it costs 2 bytes: one key
      // byte and a zero length byte.
      return Route_Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) : 0)
          + (value.user != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user) : 0)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mcc) : 0)
          + (value.flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Req_ASS value) throws IOException {
      Route_Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      if (value.user != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mcc);
      if (value.flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flag);
      // Unknown fields go last, as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Req_ASS decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a scalar tag repeats, the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(Route_Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no Route_Type constant is kept as an unknown varint on tag 1, not
              // dropped. type stays unset unless another tag-1 value decodes, so build() then
              // fails.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.flag(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type, so its bytes can
            // be written back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Get_Route_Req_ASS redact(Get_Route_Req_ASS value) {
      // No known field is cleared here; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
