/*
 * Holds an immutable request message with four required string fields (sid, cfg, did, flg), one
 * optional string (usr) and any unrecognised wire fields kept as raw bytes. Instances come either
 * from the Builder, whose build() checks the required fields, or from the nested adapter, which
 * reads tags into a Builder and then calls build(). The adapter writes fields in tag order 1 to 5
 * and then appends the preserved unknown bytes. encodedSize adds up that exact sequence, so the
 * two must change together. In equals, hashCode and toString, usr is the only field checked for
 * null.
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

public final class System_config_data_req extends Message<System_config_data_req, System_config_data_req.Builder> {
  /**
   * Every instance hands this adapter to the Message superclass, so encoding and decoding of any
   * instance goes through the nested adapter below.
   */
  public static final ProtoAdapter<System_config_data_req> ADAPTER = new ProtoAdapter_System_config_data_req();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SID = "";

  public static final String DEFAULT_CFG = "";

  public static final String DEFAULT_DID = "";

  public static final String DEFAULT_FLG = "";

  public static final String DEFAULT_USR = "";

  /**
   * Tags 1 to 4 are REQUIRED: build() rejects a Builder where any of them is null, and the adapter
   * writes them without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String sid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String cfg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String did;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String flg;

  /**
   * Optional field: it stays null when it is not set or not present on the wire, because build()
   * does not substitute DEFAULT_USR.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String usr;

  /**
   * Builds a message with no unknown fields.
   */
  public System_config_data_req(String sid, String cfg, String did, String flg, String usr) {
    this(sid, cfg, did, flg, usr, ByteString.EMPTY);
  }

  /**
   * Values are stored as given; required fields are checked for null only in Builder.build().
   */
  public System_config_data_req(String sid, String cfg, String did, String flg, String usr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sid = sid;
    this.cfg = cfg;
    this.did = did;
    this.flg = flg;
    this.usr = usr;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
    // unchanged yields an equal message.
    Builder builder = new Builder();
    builder.sid = sid;
    builder.cfg = cfg;
    builder.did = did;
    builder.flg = flg;
    builder.usr = usr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof System_config_data_req)) return false;
    System_config_data_req o = (System_config_data_req) other;
    // Required fields are compared with equals directly, while usr goes through Internal.equals so
    // that two nulls count as a match.
    return unknownFields().equals(o.unknownFields())
        && sid.equals(o.sid)
        && cfg.equals(o.cfg)
        && did.equals(o.did)
        && flg.equals(o.flg)
        && Internal.equals(usr, o.usr);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a result
    // that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, in the same order that equals checks them.
      result = result * 37 + sid.hashCode();
      result = result * 37 + cfg.hashCode();
      result = result * 37 + did.hashCode();
      result = result * 37 + flg.hashCode();
      result = result * 37 + (usr != null ? usr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ". The final replace swaps the first two characters for the class
    // name, so sid=a, cfg=b, did=c, flg=d gives System_config_data_req{sid=a, cfg=b, did=c,
    // flg=d}.
    builder.append(", sid=");
    builder.append(sid);
    builder.append(", cfg=");
    builder.append(cfg);
    builder.append(", did=");
    builder.append(did);
    builder.append(", flg=");
    builder.append(flg);
    if (usr != null) {
      builder.append(", usr=");
      builder.append(usr);
    }
    return builder.replace(0, 2, "System_config_data_req{").append('}').toString();
  }

  /**
   * Mutable staging object. Setters accept null and return this for chaining.
   */
  public static final class Builder extends Message.Builder<System_config_data_req, Builder> {
    public String sid;

    public String cfg;

    public String did;

    public String flg;

    public String usr;

    public Builder() {
    }

    public Builder sid(String sid) {
      this.sid = sid;
      return this;
    }

    public Builder cfg(String cfg) {
      this.cfg = cfg;
      return this;
    }

    public Builder did(String did) {
      this.did = did;
      return this;
    }

    public Builder flg(String flg) {
      this.flg = flg;
      return this;
    }

    public Builder usr(String usr) {
      this.usr = usr;
      return this;
    }

    @Override
    public System_config_data_req build() {
      if (sid == null
          || cfg == null
          || did == null
          || flg == null) {
        // Internal.missingRequiredFields builds the exception naming whichever of the four are
        // null, and build throws it instead of returning.
        throw Internal.missingRequiredFields(sid, "sid",
            cfg, "cfg",
            did, "did",
            flg, "flg");
      }
      // buildUnknownFields carries over tags the decoder did not recognise.
      return new System_config_data_req(sid, cfg, did, flg, usr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_System_config_data_req extends ProtoAdapter<System_config_data_req> {
    ProtoAdapter_System_config_data_req() {
      super(FieldEncoding.LENGTH_DELIMITED, System_config_data_req.class);
    }

    @Override
    public int encodedSize(System_config_data_req value) {
      // The size must equal the bytes that encode writes: four tagged strings, usr only when
      // present, then the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfg)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.flg)
          + (value.usr != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.usr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, System_config_data_req value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfg);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.flg);
      if (value.usr != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.usr);
      // Unknown fields go after the known ones, so re-encoding a decoded message keeps tags this
      // class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public System_config_data_req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If a tag repeats, the later value
      // overwrites the earlier one, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cfg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.did(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.flg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.usr(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Required fields are validated here, so input missing any of tags 1 to 4 makes decode
      // throw.
      return builder.build();
    }

    @Override
    public System_config_data_req redact(System_config_data_req value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redaction only removes the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
