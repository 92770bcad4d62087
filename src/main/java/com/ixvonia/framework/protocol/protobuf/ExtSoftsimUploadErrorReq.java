/*
 * Builds an immutable Wire message with three required fields (an unsigned reason plus user and
 * imei strings) and a repeated list of softsimError entries. The nested adapter writes the fields
 * in tag order 1 to 4, followed by any unknown bytes. It reads them back into a Builder, appending
 * one list element per tag-4 record. build() refuses to create the message while any required
 * field is null, so decoding fails on input that lacks one.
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

public final class ExtSoftsimUploadErrorReq extends Message<ExtSoftsimUploadErrorReq, ExtSoftsimUploadErrorReq.Builder> {
  public static final ProtoAdapter<ExtSoftsimUploadErrorReq> ADAPTER = new ProtoAdapter_ExtSoftsimUploadErrorReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REASON = 0;

  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_IMEI = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer reason;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String user;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String imei;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.softsimError#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<softsimError> list;

  public ExtSoftsimUploadErrorReq(Integer reason, String user, String imei,
      List<softsimError> list) {
    this(reason, user, imei, list, ByteString.EMPTY);
  }

  public ExtSoftsimUploadErrorReq(Integer reason, String user, String imei,
      List<softsimError> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
    this.user = user;
    this.imei = imei;
    // Stores an unmodifiable copy, so changes the caller later makes to the passed list do not
    // show in this message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.user = user;
    builder.imei = imei;
    // Gives the builder its own mutable copy, so adding to builder.list leaves this message's list
    // untouched.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimUploadErrorReq)) return false;
    ExtSoftsimUploadErrorReq o = (ExtSoftsimUploadErrorReq) other;
    // list is compared element by element in order, so the same entries in a different order make
    // two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason)
        && user.equals(o.user)
        && imei.equals(o.imei)
        && list.equals(o.list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with multiplier 37 in declaration order, and list contributes its
      // order-sensitive List hash.
      result = result * 37 + reason.hashCode();
      result = result * 37 + user.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reason=").append(reason);
    builder.append(", user=").append(user);
    builder.append(", imei=").append(imei);
    // reason, user and imei always print, even when a string is empty; list prints only when it
    // has entries.
    if (!list.isEmpty()) builder.append(", list=").append(list);
    return builder.replace(0, 2, "ExtSoftsimUploadErrorReq{").append('}').toString();
  }

  private static final class ProtoAdapter_ExtSoftsimUploadErrorReq extends ProtoAdapter<ExtSoftsimUploadErrorReq> {
    ProtoAdapter_ExtSoftsimUploadErrorReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimUploadErrorReq.class);
    }

    @Override
    public int encodedSize(ExtSoftsimUploadErrorReq value) {
      // Each list element is counted as its own tag-4 record with a length prefix; an empty list
      // adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
          + softsimError.ADAPTER.asRepeated().encodedSizeWithTag(4, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimUploadErrorReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      // Writes one tag-4 record per element in list order, and decode restores that order by
      // appending.
      softsimError.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimUploadErrorReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so three tag-4 records yield a list of three entries.
          case 4: builder.list.add(softsimError.ADAPTER.decode(reader)); break;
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
    public ExtSoftsimUploadErrorReq redact(ExtSoftsimUploadErrorReq value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with the redacted form produced by softsimError.ADAPTER, then
      // drops unknown fields; reason, user and imei are kept.
      Internal.redactElements(builder.list, softsimError.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtSoftsimUploadErrorReq, Builder> {
    public Integer reason;

    public String user;

    public String imei;

    public List<softsimError> list;

    public Builder() {
      // Starts with an empty mutable list, so decode can append at once and build() works when
      // list was never set.
      list = Internal.newMutableList();
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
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

    public Builder list(List<softsimError> list) {
      // Rejects null elements, then keeps the caller's list itself rather than a copy; the copy is
      // made only when build() runs the constructor.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public ExtSoftsimUploadErrorReq build() {
      // Every null required field is reported together: with reason and imei both unset, the
      // exception names both, not just the first.
      if (reason == null
          || user == null
          || imei == null) {
        throw Internal.missingRequiredFields(reason, "reason",
            user, "user",
            imei, "imei");
      }
      return new ExtSoftsimUploadErrorReq(reason, user, imei, list, super.buildUnknownFields());
    }
  }
}
