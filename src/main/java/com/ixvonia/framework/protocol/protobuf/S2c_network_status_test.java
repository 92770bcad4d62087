/*
 * Represents a protobuf message with two required int32 fields and two optional strings, and
 * converts it to and from wire bytes through ADAPTER. Builder collects the values, and build()
 * fails only when cmd_name or para_int is null; domainname and para_void may stay null, and every
 * method treats null as absent. The nested adapter writes tags 1 to 4 in order plus the kept
 * unknown bytes, encodedSize adds up the same pieces, and decode fills a Builder tag by tag before
 * building it.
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

public final class S2c_network_status_test extends Message<S2c_network_status_test, S2c_network_status_test.Builder> {
  public static final ProtoAdapter<S2c_network_status_test> ADAPTER = new ProtoAdapter_S2c_network_status_test();
  public static final Integer DEFAULT_CMD_NAME = 0;
  public static final Integer DEFAULT_PARA_INT = 0;

  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_DOMAINNAME = "";

  public static final String DEFAULT_PARA_VOID = "";

  /**
   * Written as a signed int32 varint, so a negative value such as -1 takes ten bytes plus the
   * one-byte key, eleven in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cmd_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer para_int;

  /**
   * Optional: null means absent and is left out of encoding, size, toString and hashing, whereas
   * any non-null string, even an empty one, is written.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domainname;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String para_void;

  /**
   * Keeps no unknown bytes; the longer constructor is the one decode and build() reach, with
   * whatever unknown fields the Builder gathered.
   */
  public S2c_network_status_test(Integer cmd_name, Integer para_int, String domainname, String para_void) {
    this(cmd_name, para_int, domainname, para_void, ByteString.EMPTY);
  }

  public S2c_network_status_test(Integer cmd_name, Integer para_int, String domainname, String para_void, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd_name = cmd_name;
    this.para_int = para_int;
    this.domainname = domainname;
    this.para_void = para_void;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd_name = cmd_name;
    builder.para_int = para_int;
    builder.domainname = domainname;
    builder.para_void = para_void;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the required fields with equals() directly, because build() guarantees they are
   * non-null. The optional strings go through Internal.equals, so two nulls compare equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_network_status_test)) return false;
    S2c_network_status_test o = (S2c_network_status_test) other;
    return unknownFields().equals(o.unknownFields())
        && cmd_name.equals(o.cmd_name)
        && para_int.equals(o.para_int)
        && Internal.equals(domainname, o.domainname)
        && Internal.equals(para_void, o.para_void);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. A null optional string
   * adds 0 before the next multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cmd_name.hashCode();
      result = result * 37 + para_int.hashCode();
      result = result * 37 + (domainname != null ? domainname.hashCode() : 0);
      result = result * 37 + (para_void != null ? para_void.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The two required parts always come first, so the replace of the leading ", " always finds it.
   * For example, cmd_name 1, para_int 2 and no strings give "S2c_network_status_test{cmd_name=1,
   * para_int=2}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", cmd_name=").append(cmd_name);
    builder.append(", para_int=").append(para_int);
    if (domainname != null) builder.append(", domainname=").append(domainname);
    if (para_void != null) builder.append(", para_void=").append(para_void);
    return builder.replace(0, 2, "S2c_network_status_test{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_network_status_test extends ProtoAdapter<S2c_network_status_test> {
    ProtoAdapter_S2c_network_status_test() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_network_status_test.class);
    }

    /**
     * Null optional strings add nothing, matching encode(), which skips them too; the total must
     * equal the bytes encode() produces.
     */
    @Override
    public int encodedSize(S2c_network_status_test value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.cmd_name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.para_int)
          + (value.domainname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.domainname) : 0)
          + (value.para_void != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.para_void) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_network_status_test value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cmd_name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.para_int);
      if (value.domainname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domainname);
      if (value.para_void != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.para_void);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1 at the message's end. A repeated tag keeps its last value,
     * and an unrecognised tag is kept as unknown bytes according to its wire type.
     */
    @Override
    public S2c_network_status_test decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.cmd_name(ProtoAdapter.INT32.decode(reader)); break;
          }
          case 2: {
            builder.para_int(ProtoAdapter.INT32.decode(reader)); break;
          }
          case 3: {
            builder.domainname(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 4: {
            builder.para_void(ProtoAdapter.STRING.decode(reader)); break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build() throws here when tag 1 or tag 2 never appeared; missing tags 3 or 4 only leave the
      // strings null.
      return builder.build();
    }

    /**
     * Drops only the unknown fields; both ints and both strings are kept.
     */
    @Override
    public S2c_network_status_test redact(S2c_network_status_test value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_network_status_test, Builder> {
    public Integer cmd_name;

    public Integer para_int;

    public String domainname;

    public String para_void;

    public Builder() {
    }

    public Builder cmd_name(Integer cmd_name) {
      this.cmd_name = cmd_name;
      return this;
    }

    public Builder para_int(Integer para_int) {
      this.para_int = para_int;
      return this;
    }

    public Builder domainname(String domainname) {
      this.domainname = domainname;
      return this;
    }

    public Builder para_void(String para_void) {
      this.para_void = para_void;
      return this;
    }

    /**
     * Only the two required fields are checked. Internal.missingRequiredFields receives both
     * value-name pairs so that it can name whichever is null.
     */
    @Override
    public S2c_network_status_test build() {
      if (cmd_name == null
          || para_int == null) {
        throw Internal.missingRequiredFields(cmd_name, "cmd_name",
            para_int, "para_int");
      }
      return new S2c_network_status_test(cmd_name, para_int, domainname, para_void, super.buildUnknownFields());
    }
  }
}
