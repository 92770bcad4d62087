/*
 * Holds an extended variant of the upload request and converts it to and from protobuf bytes with
 * Wire. Tags 1 to 5 carry the same list, required user and imei, and optional ruleExist and reason
 * as the shorter request; optional deviceType and softVersion strings are added under tags 6 and
 * 7. The nested Builder gathers fields and build() refuses to produce a message without user and
 * imei. The private adapter decodes into a Builder, encodes the seven tags in ascending order
 * followed by preserved unknown bytes, and redacts list items while dropping unknown fields.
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

public final class UploadExtSoftsimListReqPhone extends Message<UploadExtSoftsimListReqPhone, UploadExtSoftsimListReqPhone.Builder> {
  /**
   * The one adapter for this type; the superclass constructor receives it, and callers use it for
   * byte conversion.
   */
  public static final ProtoAdapter<UploadExtSoftsimListReqPhone> ADAPTER = new ProtoAdapter_UploadExtSoftsimListReqPhone();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by this class: a missing optional field remains null in both
   * the message and its builder.
   */
  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_IMEI = "";

  public static final Boolean DEFAULT_RULEEXIST = false;

  public static final Integer DEFAULT_REASON = 0;

  public static final String DEFAULT_DEVICETYPE = "";

  public static final String DEFAULT_SOFTVERSION = "";

  /**
   * Each tag 1 occurrence on the wire adds one ExtSoftsimItem, and an empty list contributes no
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExtSoftsimItem> softsimList;

  /**
   * Required on the wire and enforced by build(), but not by the public constructors; equals and
   * hashCode call user.equals and user.hashCode without a null guard.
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

  /**
   * Optional string under tag 6: when null it is left out of the encoding, of toString and of the
   * hash, and it compares equal only to another null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceType;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String softVersion;

  public UploadExtSoftsimListReqPhone(List<ExtSoftsimItem> softsimList, String user, String imei, Boolean ruleExist, Integer reason, String deviceType, String softVersion) {
    this(softsimList, user, imei, ruleExist, reason, deviceType, softVersion, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for tags outside 1 to 7 so they can be written back out. The list
   * goes through Internal.immutableCopyOf, so the stored list cannot be modified later.
   */
  public UploadExtSoftsimListReqPhone(List<ExtSoftsimItem> softsimList, String user, String imei, Boolean ruleExist, Integer reason, String deviceType, String softVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.softsimList = Internal.immutableCopyOf("softsimList", softsimList);
    this.user = user;
    this.imei = imei;
    this.ruleExist = ruleExist;
    this.reason = reason;
    this.deviceType = deviceType;
    this.softVersion = softVersion;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a mutable copy of the list, so editing it cannot alter this message.
    builder.softsimList = Internal.copyOf("softsimList", softsimList);
    builder.user = user;
    builder.imei = imei;
    builder.ruleExist = ruleExist;
    builder.reason = reason;
    builder.deviceType = deviceType;
    builder.softVersion = softVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadExtSoftsimListReqPhone)) return false;
    UploadExtSoftsimListReqPhone o = (UploadExtSoftsimListReqPhone) other;
    // Equality also compares the preserved unknown bytes, so messages that differ only in
    // unrecognised fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && softsimList.equals(o.softsimList)
        && user.equals(o.user)
        && imei.equals(o.imei)
        && Internal.equals(ruleExist, o.ruleExist)
        && Internal.equals(reason, o.reason)
        && Internal.equals(deviceType, o.deviceType)
        && Internal.equals(softVersion, o.softVersion);
  }

  @Override
  public int hashCode() {
    // The computed hash is stored in the inherited hashCode field and reused, and 0 marks it as
    // not yet computed. Each step multiplies by 37 before adding the next field, so swapping two
    // fields' values generally changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + softsimList.hashCode();
      result = result * 37 + user.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + (ruleExist != null ? ruleExist.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
      result = result * 37 + (softVersion != null ? softVersion.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part is prefixed with ", ", and the first two characters are then replaced by the
    // class name. With user "u", imei "i", deviceType "x" and everything else empty or null, the
    // output is UploadExtSoftsimListReqPhone{user=u, imei=i, deviceType=x}.
    StringBuilder builder = new StringBuilder();
    if (!softsimList.isEmpty()) builder.append(", softsimList=").append(softsimList);
    builder.append(", user=").append(user);
    builder.append(", imei=").append(imei);
    if (ruleExist != null) builder.append(", ruleExist=").append(ruleExist);
    if (reason != null) builder.append(", reason=").append(reason);
    if (deviceType != null) builder.append(", deviceType=").append(deviceType);
    if (softVersion != null) builder.append(", softVersion=").append(softVersion);
    return builder.replace(0, 2, "UploadExtSoftsimListReqPhone{").append('}').toString();
  }

  private static final class ProtoAdapter_UploadExtSoftsimListReqPhone extends ProtoAdapter<UploadExtSoftsimListReqPhone> {
    ProtoAdapter_UploadExtSoftsimListReqPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadExtSoftsimListReqPhone.class);
    }

    @Override
    public int encodedSize(UploadExtSoftsimListReqPhone value) {
      // This total must equal what encode writes, because Wire relies on it as the length prefix
      // when this message is embedded in another. A deviceType of "x" adds 3 bytes: key 6 << 3 | 2
      // = 50 in one byte, a one-byte length, and one data byte. softVersion under tag 7 is counted
      // the same way with key 58.
      return ExtSoftsimItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.softsimList)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
          + (value.ruleExist != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ruleExist) : 0)
          + (value.reason != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.reason) : 0)
          + (value.deviceType != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.deviceType) : 0)
          + (value.softVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.softVersion) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadExtSoftsimListReqPhone value) throws IOException {
      // Tags go out in ascending order from 1 to 7, and unknown bytes are appended after all known
      // fields.
      ExtSoftsimItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.softsimList);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      if (value.ruleExist != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ruleExist);
      if (value.reason != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reason);
      if (value.deviceType != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deviceType);
      if (value.softVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.softVersion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadExtSoftsimListReqPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of this message. For tags 2 to 7 a
      // repeated occurrence overwrites the earlier value, while tag 1 keeps adding list items in
      // arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.softsimList.add(ExtSoftsimItem.ADAPTER.decode(reader)); break;
          case 2: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ruleExist(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.reason(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.deviceType(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.softVersion(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire encoding and kept in the builder, so a
            // newer sender's fields survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // After the scope is closed, build() throws if either user or imei was absent from the
      // input.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UploadExtSoftsimListReqPhone redact(UploadExtSoftsimListReqPhone value) {
      // Each list element is redacted through ExtSoftsimItem.ADAPTER and unknown fields are
      // cleared. user, imei, ruleExist, reason, deviceType and softVersion pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.softsimList, ExtSoftsimItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields let decode and callers assign values directly, which skips the null-element
   * check that the softsimList setter performs.
   */
  public static final class Builder extends Message.Builder<UploadExtSoftsimListReqPhone, Builder> {
    public List<ExtSoftsimItem> softsimList;

    public String user;

    public String imei;

    public Boolean ruleExist;

    public Integer reason;

    public String deviceType;

    public String softVersion;

    public Builder() {
      // The list starts empty and mutable so decode can add each tag 1 item directly.
      softsimList = Internal.newMutableList();
    }

    public Builder softsimList(List<ExtSoftsimItem> softsimList) {
      // Throws on a list containing null elements, then stores that same list object, so caller
      // edits before build() still reach the message.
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

    public Builder deviceType(String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder softVersion(String softVersion) {
      this.softVersion = softVersion;
      return this;
    }

    @Override
    public UploadExtSoftsimListReqPhone build() {
      // Only user and imei are checked; the list, ruleExist, reason, deviceType and softVersion
      // may all be empty or null, and the exception lists every missing required field.
      if (user == null
          || imei == null) {
        throw Internal.missingRequiredFields(user, "user",
            imei, "imei");
      }
      // buildUnknownFields returns the bytes gathered through addUnknownField during decode or
      // carried over by newBuilder, and the constructor stores them as the message's unknown
      // fields.
      return new UploadExtSoftsimListReqPhone(softsimList, user, imei, ruleExist, reason, deviceType, softVersion, super.buildUnknownFields());
    }
  }
}
