/*
 * Holds one request message and converts it to and from protobuf bytes through the Wire library.
 * The message carries a repeated list of ExtSoftsimItem entries, required user and imei strings,
 * and optional ruleExist and reason values. Callers build a message through the nested Builder,
 * whose build() rejects a missing user or imei. The private adapter's decode fills a Builder tag
 * by tag and then calls build(), while encode and encodedSize walk the same five tags in order and
 * append any unknown fields kept from decoding. newBuilder turns a message back into a mutable
 * Builder so it can be changed and rebuilt.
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

public final class UploadExtSoftsimListReq extends Message<UploadExtSoftsimListReq, UploadExtSoftsimListReq.Builder> {
  /**
   * This single adapter is passed to the superclass constructor and is the one callers use to
   * encode or decode.
   */
  public static final ProtoAdapter<UploadExtSoftsimListReq> ADAPTER = new ProtoAdapter_UploadExtSoftsimListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults when a field is null: absent optional fields
   * stay null, so readers must apply DEFAULT_RULEEXIST or DEFAULT_REASON themselves.
   */
  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_IMEI = "";

  public static final Boolean DEFAULT_RULEEXIST = false;

  public static final Integer DEFAULT_REASON = 0;

  /**
   * Tag 1 may occur any number of times on the wire, and each occurrence becomes one list element;
   * an empty list writes nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExtSoftsimItem> softsimList;

  /**
   * This field is marked required, so build() fails without it, but the public constructors do not
   * check it; equals and hashCode call methods on it directly.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imei;

  /**
   * Optional: null means absent and is skipped when encoding, printing and hashing.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ruleExist;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reason;

  public UploadExtSoftsimListReq(List<ExtSoftsimItem> softsimList, String user, String imei, Boolean ruleExist, Integer reason) {
    this(softsimList, user, imei, ruleExist, reason, ByteString.EMPTY);
  }

  /**
   * The list is stored through Internal.immutableCopyOf, so the message's list cannot be modified
   * afterwards. unknownFields holds the raw bytes of tags this class does not know, kept so that
   * re-encoding preserves them.
   */
  public UploadExtSoftsimListReq(List<ExtSoftsimItem> softsimList, String user, String imei, Boolean ruleExist, Integer reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.softsimList = Internal.immutableCopyOf("softsimList", softsimList);
    this.user = user;
    this.imei = imei;
    this.ruleExist = ruleExist;
    this.reason = reason;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy of the list, so adding items to the builder leaves this
    // message's list unchanged.
    builder.softsimList = Internal.copyOf("softsimList", softsimList);
    builder.user = user;
    builder.imei = imei;
    builder.ruleExist = ruleExist;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadExtSoftsimListReq)) return false;
    UploadExtSoftsimListReq o = (UploadExtSoftsimListReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && softsimList.equals(o.softsimList)
        && user.equals(o.user)
        && imei.equals(o.imei)
        && Internal.equals(ruleExist, o.ruleExist)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash works out to exactly 0 is recomputed on every call, which still gives the
    // same answer because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + softsimList.hashCode();
      result = result * 37 + user.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + (ruleExist != null ? ruleExist.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first two characters for the
    // class name. With an empty list, user "a", imei "b" and both optionals null, the result is
    // UploadExtSoftsimListReq{user=a, imei=b}. Because user is always appended, the builder always
    // has two characters for replace to remove.
    StringBuilder builder = new StringBuilder();
    if (!softsimList.isEmpty()) builder.append(", softsimList=").append(softsimList);
    builder.append(", user=").append(user);
    builder.append(", imei=").append(imei);
    if (ruleExist != null) builder.append(", ruleExist=").append(ruleExist);
    if (reason != null) builder.append(", reason=").append(reason);
    return builder.replace(0, 2, "UploadExtSoftsimListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_UploadExtSoftsimListReq extends ProtoAdapter<UploadExtSoftsimListReq> {
    ProtoAdapter_UploadExtSoftsimListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadExtSoftsimListReq.class);
    }

    @Override
    public int encodedSize(UploadExtSoftsimListReq value) {
      // This size must match exactly the bytes that encode writes, because Wire uses it as the
      // length prefix when the message is nested. For example, ruleExist true adds 2 bytes: a
      // one-byte key (4 << 3 = 32) and a one-byte varint. reason -1 adds 11 bytes, since a
      // negative int32 is written as a ten-byte varint.
      return ExtSoftsimItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.softsimList)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
          + (value.ruleExist != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ruleExist) : 0)
          + (value.reason != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.reason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadExtSoftsimListReq value) throws IOException {
      // Fields are written in tag order, with the preserved unknown fields last.
      ExtSoftsimItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.softsimList);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      if (value.ruleExist != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ruleExist);
      if (value.reason != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadExtSoftsimListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. For a scalar tag seen twice the
      // later value wins, while tag 1 appends each item in the order it was read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.softsimList.add(ExtSoftsimItem.ADAPTER.decode(reader)); break;
          case 2: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ruleExist(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.reason(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored in the
            // builder, so it survives a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage; build() then throws if user or imei
      // never arrived.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UploadExtSoftsimListReq redact(UploadExtSoftsimListReq value) {
      // Redaction applies ExtSoftsimItem's own adapter to every list element and drops unknown
      // fields. user, imei, ruleExist and reason are copied through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.softsimList, ExtSoftsimItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public, so decode and callers can set them directly, bypassing the null-element
   * check in the softsimList setter.
   */
  public static final class Builder extends Message.Builder<UploadExtSoftsimListReq, Builder> {
    public List<ExtSoftsimItem> softsimList;

    public String user;

    public String imei;

    public Boolean ruleExist;

    public Integer reason;

    public Builder() {
      // Starts with an empty mutable list so decode can append items to softsimList without
      // calling the setter.
      softsimList = Internal.newMutableList();
    }

    public Builder softsimList(List<ExtSoftsimItem> softsimList) {
      // Rejects a list that contains null elements, then keeps the caller's list itself rather
      // than a copy, so changes made to it before build() are seen.
      Internal.checkElementsNotNull(softsimList);
      this.softsimList = softsimList;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder ruleExist(Boolean ruleExist) {
      this.ruleExist = ruleExist;
      return this;
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public UploadExtSoftsimListReq build() {
      // Only the two required fields are checked; the list and the optional fields may be left
      // empty or null, and the thrown exception names each missing field.
      if (user == null
          || imei == null) {
        throw Internal.missingRequiredFields(user, "user",
            imei, "imei");
      }
      // buildUnknownFields turns the unknown fields gathered by addUnknownField or newBuilder into
      // the ByteString the constructor stores.
      return new UploadExtSoftsimListReq(softsimList, user, imei, ruleExist, reason, super.buildUnknownFields());
    }
  }
}
