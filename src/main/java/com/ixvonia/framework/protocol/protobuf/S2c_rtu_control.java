/*
 * Defines an immutable Wire protobuf message with one required enum control field and five
 * optional fields: a server address and port carried as uint32, and three strings for user names
 * and a password. A Builder collects the values, and build checks only ctrl; the nested adapter
 * sizes, encodes, decodes and redacts the message. Optional fields use null for absent: encode,
 * encodedSize and toString skip them, hashCode counts them as 0, and equals compares them allowing
 * null. Decoding fills a Builder tag by tag and finishes with build, keeping unknown tags and
 * unrecognized ctrl numbers as unknown fields that are written back on encode.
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

/**
 *
 * RTU control message
 *
 */
public final class S2c_rtu_control extends Message<S2c_rtu_control, S2c_rtu_control.Builder> {
  /**
   * Shared codec for this type, handed to the Message base by both constructors.
   */
  public static final ProtoAdapter<S2c_rtu_control> ADAPTER = new ProtoAdapter_S2c_rtu_control();

  private static final long serialVersionUID = 0L;

  public static final Rtu_ctrl_type DEFAULT_CTRL = Rtu_ctrl_type.RTU_CTRL_TYPE_STOP;

  /**
   * These DEFAULT_ values are not applied by build or decode; an absent optional field stays null
   * rather than becoming 0 or an empty string.
   */
  public static final Integer DEFAULT_SERVER_IP = 0;

  public static final Integer DEFAULT_SERVER_PORT = 0;

  public static final String DEFAULT_RTU_USR_NAME = "";

  public static final String DEFAULT_ACCESS_USER_NAME = "";

  public static final String DEFAULT_ACCESS_USER_PASSWD = "";

  /**
   * Control
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtu_ctrl_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Rtu_ctrl_type ctrl;

  /**
   * RTU server ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer server_ip;

  /**
   * RTU server port
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer server_port;

  /**
   * RTU user name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String rtu_usr_name;

  /**
   * Authorized user name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String access_user_name;

  /**
   * Authorized user password
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String access_user_passwd;

  /**
   * Creates a message with no unknown fields; unlike build, neither constructor checks that ctrl
   * is set.
   */
  public S2c_rtu_control(Rtu_ctrl_type ctrl, Integer server_ip, Integer server_port,
      String rtu_usr_name, String access_user_name, String access_user_passwd) {
    this(ctrl, server_ip, server_port, rtu_usr_name, access_user_name, access_user_passwd, ByteString.EMPTY);
  }

  public S2c_rtu_control(Rtu_ctrl_type ctrl, Integer server_ip, Integer server_port,
      String rtu_usr_name, String access_user_name, String access_user_passwd,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ctrl = ctrl;
    this.server_ip = server_ip;
    this.server_port = server_port;
    this.rtu_usr_name = rtu_usr_name;
    this.access_user_name = access_user_name;
    this.access_user_passwd = access_user_passwd;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, giving an editable copy without
   * altering this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ctrl = ctrl;
    builder.server_ip = server_ip;
    builder.server_port = server_port;
    builder.rtu_usr_name = rtu_usr_name;
    builder.access_user_name = access_user_name;
    builder.access_user_passwd = access_user_passwd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_rtu_control)) return false;
    S2c_rtu_control o = (S2c_rtu_control) other;
    // ctrl is required, so it is compared directly, while the optional fields go through
    // Internal.equals, where two nulls count as equal. Unknown fields also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && ctrl.equals(o.ctrl)
        && Internal.equals(server_ip, o.server_ip)
        && Internal.equals(server_port, o.server_port)
        && Internal.equals(rtu_usr_name, o.rtu_usr_name)
        && Internal.equals(access_user_name, o.access_user_name)
        && Internal.equals(access_user_passwd, o.access_user_passwd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ctrl.hashCode();
      // A null optional field adds 0 to the hash. A total of 0 is treated as not cached and is
      // recomputed on every call.
      result = result * 37 + (server_ip != null ? server_ip.hashCode() : 0);
      result = result * 37 + (server_port != null ? server_port.hashCode() : 0);
      result = result * 37 + (rtu_usr_name != null ? rtu_usr_name.hashCode() : 0);
      result = result * 37 + (access_user_name != null ? access_user_name.hashCode() : 0);
      result = result * 37 + (access_user_passwd != null ? access_user_passwd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ctrl=").append(ctrl);
    // Null fields are left out of the text. ctrl is always appended first, so the string always
    // starts with the ", " that replace below swaps for the class name.
    if (server_ip != null) builder.append(", server_ip=").append(server_ip);
    if (server_port != null) builder.append(", server_port=").append(server_port);
    if (rtu_usr_name != null) builder.append(", rtu_usr_name=").append(rtu_usr_name);
    if (access_user_name != null) builder.append(", access_user_name=").append(access_user_name);
    if (access_user_passwd != null) builder.append(", access_user_passwd=").append(access_user_passwd);
    // For example, ctrl RTU_CTRL_TYPE_STOP with server_port 80 and the rest null gives
    // "S2c_rtu_control{ctrl=RTU_CTRL_TYPE_STOP, server_port=80}".
    return builder.replace(0, 2, "S2c_rtu_control{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_rtu_control, Builder> {
    public Rtu_ctrl_type ctrl;

    /**
     * Integer holds the uint32 wire value in 32 bits, so a value above 2147483647 shows up here as
     * a negative number.
     */
    public Integer server_ip;

    public Integer server_port;

    public String rtu_usr_name;

    public String access_user_name;

    public String access_user_passwd;

    public Builder() {
    }

    public Builder ctrl(Rtu_ctrl_type ctrl) {
      this.ctrl = ctrl;
      return this;
    }

    public Builder server_ip(Integer server_ip) {
      this.server_ip = server_ip;
      return this;
    }

    public Builder server_port(Integer server_port) {
      this.server_port = server_port;
      return this;
    }

    public Builder rtu_usr_name(String rtu_usr_name) {
      this.rtu_usr_name = rtu_usr_name;
      return this;
    }

    public Builder access_user_name(String access_user_name) {
      this.access_user_name = access_user_name;
      return this;
    }

    public Builder access_user_passwd(String access_user_passwd) {
      this.access_user_passwd = access_user_passwd;
      return this;
    }

    @Override
    public S2c_rtu_control build() {
      // Only ctrl is required; the other five fields may stay null and are then left out of the
      // encoded message.
      if (ctrl == null) {
        throw Internal.missingRequiredFields(ctrl, "ctrl");
      }
      return new S2c_rtu_control(ctrl, server_ip, server_port, rtu_usr_name, access_user_name, access_user_passwd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_rtu_control extends ProtoAdapter<S2c_rtu_control> {
    ProtoAdapter_S2c_rtu_control() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_rtu_control.class);
    }

    @Override
    public int encodedSize(S2c_rtu_control value) {
      // A null optional field adds 0 bytes, matching the null checks in encode; the two must
      // agree, or a length prefix computed from this size would not match the bytes written.
      return Rtu_ctrl_type.ADAPTER.encodedSizeWithTag(1, value.ctrl)
          + (value.server_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.server_ip) : 0)
          + (value.server_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.server_port) : 0)
          + (value.rtu_usr_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtu_usr_name) : 0)
          + (value.access_user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.access_user_name) : 0)
          + (value.access_user_passwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.access_user_passwd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_rtu_control value) throws IOException {
      // ctrl is always written, and each optional field is written only when non-null, in tag
      // order 2 to 6.
      Rtu_ctrl_type.ADAPTER.encodeWithTag(writer, 1, value.ctrl);
      if (value.server_ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.server_ip);
      if (value.server_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.server_port);
      if (value.rtu_usr_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtu_usr_name);
      if (value.access_user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.access_user_name);
      if (value.access_user_passwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.access_user_passwd);
      // Retained unknown bytes follow the known fields, so tags this class does not know survive
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_rtu_control decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.ctrl(Rtu_ctrl_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized ctrl number is stored as an unknown varint under tag 1 and ctrl
              // stays unset, so build throws unless a known ctrl value also appears in the stream.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats in the stream, the later value replaces the earlier one through the
          // setter.
          case 2: builder.server_ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.server_port(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rtu_usr_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.access_user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.access_user_passwd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as they are
            // for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no known ctrl value was read for tag 1.
      return builder.build();
    }

    @Override
    public S2c_rtu_control redact(S2c_rtu_control value) {
      // Only unknown fields are dropped; every named field, including access_user_passwd, is
      // copied into the result unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
