/*
 * Holds an immutable protobuf message with six required fields (imsi, apn, apn_username,
 * apn_passwd and the enum fields apn_auth and type), two optional ones (uint32 index and enum
 * edit_type), and unknown fields kept as raw bytes. Builder collects values, and build() refuses
 * to make an instance while any required field is null, so decode also fails on input that lacks
 * one. ADAPTER writes the required fields unconditionally and the optional ones only when set,
 * then appends the unknown bytes. Decode keeps enum numbers it cannot map as unknown fields
 * instead of failing on them.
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

public final class uc_sim_apn extends Message<uc_sim_apn, uc_sim_apn.Builder> {
  public static final ProtoAdapter<uc_sim_apn> ADAPTER = new ProtoAdapter_uc_sim_apn();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors, build or decode: an absent index or
   * edit_type stays null, and an absent required field makes build throw.
   */
  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_APN = "";

  public static final String DEFAULT_APN_USERNAME = "";

  public static final String DEFAULT_APN_PASSWD = "";

  public static final uc_apn_auth_type DEFAULT_APN_AUTH = uc_apn_auth_type.NULL;

  public static final uc_apn_type DEFAULT_TYPE = uc_apn_type.DEFUALT;

  public static final Integer DEFAULT_INDEX = 0;

  public static final uc_apn_edit_type DEFAULT_EDIT_TYPE = uc_apn_edit_type.TYPE_DELETE;

  /**
   * The REQUIRED label on tags 1 to 6 is checked in Builder.build(); the constructors store
   * whatever they are given.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imsi;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String apn;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String apn_username;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String apn_passwd;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_apn_auth_type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_apn_auth_type apn_auth;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_apn_type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_apn_type type;

  /**
   * Uses the uint32 varint encoding; when null it is left off the wire entirely.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer index;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_apn_edit_type#ADAPTER"
  )
  public final uc_apn_edit_type edit_type;

  public uc_sim_apn(String imsi, String apn, String apn_username, String apn_passwd,
      uc_apn_auth_type apn_auth, uc_apn_type type, Integer index, uc_apn_edit_type edit_type) {
    this(imsi, apn, apn_username, apn_passwd, apn_auth, type, index, edit_type, ByteString.EMPTY);
  }

  public uc_sim_apn(String imsi, String apn, String apn_username, String apn_passwd,
      uc_apn_auth_type apn_auth, uc_apn_type type, Integer index, uc_apn_edit_type edit_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imsi = imsi;
    this.apn = apn;
    this.apn_username = apn_username;
    this.apn_passwd = apn_passwd;
    this.apn_auth = apn_auth;
    this.type = type;
    this.index = index;
    this.edit_type = edit_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imsi = imsi;
    builder.apn = apn;
    builder.apn_username = apn_username;
    builder.apn_passwd = apn_passwd;
    builder.apn_auth = apn_auth;
    builder.type = type;
    builder.index = index;
    builder.edit_type = edit_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_sim_apn)) return false;
    uc_sim_apn o = (uc_sim_apn) other;
    // The six required fields are compared with their own equals, so this expects them to be
    // non-null, as build() ensures; index and edit_type may be null and go through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && imsi.equals(o.imsi)
        && apn.equals(o.apn)
        && apn_username.equals(o.apn_username)
        && apn_passwd.equals(o.apn_passwd)
        && apn_auth.equals(o.apn_auth)
        && type.equals(o.type)
        && Internal.equals(index, o.index)
        && Internal.equals(edit_type, o.edit_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. As in
    // equals, the required fields are hashed directly, and a null optional field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + apn.hashCode();
      result = result * 37 + apn_username.hashCode();
      result = result * 37 + apn_passwd.hashCode();
      result = result * 37 + apn_auth.hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (edit_type != null ? edit_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed and optional ones only when set; replace then swaps the
    // leading ", " before imsi for "uc_sim_apn{".
    builder.append(", imsi=").append(imsi);
    builder.append(", apn=").append(apn);
    builder.append(", apn_username=").append(apn_username);
    builder.append(", apn_passwd=").append(apn_passwd);
    builder.append(", apn_auth=").append(apn_auth);
    builder.append(", type=").append(type);
    if (index != null) builder.append(", index=").append(index);
    if (edit_type != null) builder.append(", edit_type=").append(edit_type);
    return builder.replace(0, 2, "uc_sim_apn{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_sim_apn, Builder> {
    public String imsi;

    public String apn;

    public String apn_username;

    public String apn_passwd;

    public uc_apn_auth_type apn_auth;

    public uc_apn_type type;

    public Integer index;

    public uc_apn_edit_type edit_type;

    public Builder() {
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder apn(String apn) {
      this.apn = apn;
      return this;
    }

    public Builder apn_username(String apn_username) {
      this.apn_username = apn_username;
      return this;
    }

    public Builder apn_passwd(String apn_passwd) {
      this.apn_passwd = apn_passwd;
      return this;
    }

    public Builder apn_auth(uc_apn_auth_type apn_auth) {
      this.apn_auth = apn_auth;
      return this;
    }

    public Builder type(uc_apn_type type) {
      this.type = type;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder edit_type(uc_apn_edit_type edit_type) {
      this.edit_type = edit_type;
      return this;
    }

    @Override
    public uc_sim_apn build() {
      // Only the six REQUIRED fields are checked; index and edit_type may stay null.
      if (imsi == null
          || apn == null
          || apn_username == null
          || apn_passwd == null
          || apn_auth == null
          || type == null) {
        // Gets value and name pairs and returns an IllegalStateException that names only the null
        // ones; for example, with only apn_auth and type null, it lists those two.
        throw Internal.missingRequiredFields(imsi, "imsi",
            apn, "apn",
            apn_username, "apn_username",
            apn_passwd, "apn_passwd",
            apn_auth, "apn_auth",
            type, "type");
      }
      return new uc_sim_apn(imsi, apn, apn_username, apn_passwd, apn_auth, type, index, edit_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_sim_apn extends ProtoAdapter<uc_sim_apn> {
    ProtoAdapter_uc_sim_apn() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_sim_apn.class);
    }

    @Override
    public int encodedSize(uc_sim_apn value) {
      // Must match encode exactly; the required terms assume non-null values, as build() ensures.
      // Example: imsi "123" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all, and index
      // 300 adds a key byte plus two varint bytes, 3 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.apn)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.apn_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.apn_passwd)
          + uc_apn_auth_type.ADAPTER.encodedSizeWithTag(5, value.apn_auth)
          + uc_apn_type.ADAPTER.encodedSizeWithTag(6, value.type)
          + (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.index) : 0)
          + (value.edit_type != null ? uc_apn_edit_type.ADAPTER.encodedSizeWithTag(8, value.edit_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_sim_apn value) throws IOException {
      // Required fields go out first in tag order whatever their value, so an empty string still
      // writes its key and a zero length byte.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.apn);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apn_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn_passwd);
      uc_apn_auth_type.ADAPTER.encodeWithTag(writer, 5, value.apn_auth);
      uc_apn_type.ADAPTER.encodeWithTag(writer, 6, value.type);
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.index);
      if (value.edit_type != null) uc_apn_edit_type.ADAPTER.encodeWithTag(writer, 8, value.edit_type);
      // The unknown bytes, including enum numbers that decode could not map, are appended after
      // the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_sim_apn decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.apn_username(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.apn_passwd(ProtoAdapter.STRING.decode(reader)); break;
          // If the number on the wire has no uc_apn_auth_type constant, the adapter throws
          // EnumConstantNotFoundException and the raw number is kept as a varint unknown field.
          // apn_auth then stays null, so unless a valid tag 5 also appears, build() below throws
          // for the missing field.
          case 5: {
            try {
              builder.apn_auth(uc_apn_auth_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The same handling as tag 5: an unmapped uc_apn_type number leaves type null, and
          // build() then throws.
          case 6: {
            try {
              builder.type(uc_apn_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          // An unmapped edit_type number also goes to the unknown fields, but this field is
          // optional, so the message still builds with edit_type null and encode writes the number
          // back out of the unknown bytes.
          case 8: {
            try {
              builder.edit_type(uc_apn_edit_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags outside 1 to 8 are read raw by wire type and kept so encode can reproduce them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through missingRequiredFields when the input lacked any of tags 1 to 6, or carried
      // only unmapped numbers for 5 or 6.
      return builder.build();
    }

    @Override
    public uc_sim_apn redact(uc_sim_apn value) {
      // Only the unknown fields are dropped; all eight known fields are copied as they are, and
      // build() checks the required ones again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
