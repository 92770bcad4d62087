/*
 * Defines an immutable Wire protobuf message with a required unsigned error code, nine optional
 * scalar fields and a repeated list of tmlAction messages, along with the Builder and adapter that
 * create and serialize it. Decoding runs through ProtoAdapter_LoginResp.decode, which fills a
 * Builder tag by tag and then calls build(); callers assemble messages the same way or through the
 * constructors. Unrecognised tags are kept as unknown fields, carried into copies by newBuilder
 * and written back after the known fields on encode. Only build() checks that errorCode is
 * present, and equals, hashCode, toString and the adapter all rely on it being non-null.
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

public final class LoginResp extends Message<LoginResp, LoginResp.Builder> {
  /**
   * The one shared adapter for this type; both constructors hand it to Message, and decode and
   * redact are implemented in it.
   */
  public static final ProtoAdapter<LoginResp> ADAPTER = new ProtoAdapter_LoginResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_USERCODE = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final Double DEFAULT_SERVERTIME = 0.0d;

  public static final String DEFAULT_ACCESSTOKEN = "";

  public static final String DEFAULT_VERFLAG = "";

  public static final String DEFAULT_MCCLIST = "";

  public static final String DEFAULT_PLMNLIST = "";

  public static final Integer DEFAULT_BORDERFLAG = 0;

  /**
   * Required field 1: build() throws without it, so encode, equals, hashCode and toString read it
   * with no null check, and anyone calling a constructor directly must pass a non-null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String usercode;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  /**
   * Encoded as a fixed 64-bit double, so when present the field always takes 9 bytes (one key byte
   * plus 8), whatever the value.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double serverTime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verflag;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mccList;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plmnList;

  /**
   * Repeated field 10: each element is written as its own tag-10 entry and an empty list writes
   * nothing; the Builder starts this list empty rather than null.
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.tmlAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<tmlAction> tmlActionFail;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer borderFlag;

  /**
   * Shorthand for a message with no unknown fields; like the full constructor it does not check
   * errorCode.
   */
  public LoginResp(Integer errorCode, String sessionId, String usercode, String password,
      Double serverTime, String accessToken, String verflag, String mccList, String plmnList,
      List<tmlAction> tmlActionFail, Integer borderFlag) {
    this(errorCode, sessionId, usercode, password, serverTime, accessToken, verflag, mccList, plmnList, tmlActionFail, borderFlag, ByteString.EMPTY);
  }

  public LoginResp(Integer errorCode, String sessionId, String usercode, String password,
      Double serverTime, String accessToken, String verflag, String mccList, String plmnList,
      List<tmlAction> tmlActionFail, Integer borderFlag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.sessionId = sessionId;
    this.usercode = usercode;
    this.password = password;
    this.serverTime = serverTime;
    this.accessToken = accessToken;
    this.verflag = verflag;
    this.mccList = mccList;
    this.plmnList = plmnList;
    // Takes an immutable copy, so later edits to the caller's or builder's list cannot change this
    // message.
    this.tmlActionFail = Internal.immutableCopyOf("tmlActionFail", tmlActionFail);
    this.borderFlag = borderFlag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.sessionId = sessionId;
    builder.usercode = usercode;
    builder.password = password;
    builder.serverTime = serverTime;
    builder.accessToken = accessToken;
    builder.verflag = verflag;
    builder.mccList = mccList;
    builder.plmnList = plmnList;
    // Gives the builder its own mutable copy, so edits made through the builder, such as redact's
    // element replacement, leave this message's list unchanged.
    builder.tmlActionFail = Internal.copyOf("tmlActionFail", tmlActionFail);
    builder.borderFlag = borderFlag;
    // Unknown fields are carried over so a rebuilt copy re-encodes the same unrecognised bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResp)) return false;
    LoginResp o = (LoginResp) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(usercode, o.usercode)
        && Internal.equals(password, o.password)
        && Internal.equals(serverTime, o.serverTime)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(verflag, o.verflag)
        && Internal.equals(mccList, o.mccList)
        && Internal.equals(plmnList, o.plmnList)
        && tmlActionFail.equals(o.tmlActionFail)
        && Internal.equals(borderFlag, o.borderFlag);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field held by Message; 0 means not yet computed, so a hash that itself
    // comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its own hash, with 0 standing in for a null field.
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (usercode != null ? usercode.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (serverTime != null ? serverTime.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (verflag != null ? verflag.hashCode() : 0);
      result = result * 37 + (mccList != null ? mccList.hashCode() : 0);
      result = result * 37 + (plmnList != null ? plmnList.hashCode() : 0);
      result = result * 37 + tmlActionFail.hashCode();
      result = result * 37 + (borderFlag != null ? borderFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the first two characters are later swapped for "LoginResp{";
    // because errorCode is always appended, that prefix is always there to replace.
    builder.append(", errorCode=").append(errorCode);
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (usercode != null) builder.append(", usercode=").append(usercode);
    if (password != null) builder.append(", password=").append(password);
    if (serverTime != null) builder.append(", serverTime=").append(serverTime);
    if (accessToken != null) builder.append(", accessToken=").append(accessToken);
    if (verflag != null) builder.append(", verflag=").append(verflag);
    if (mccList != null) builder.append(", mccList=").append(mccList);
    if (plmnList != null) builder.append(", plmnList=").append(plmnList);
    // The list appears in the text only when it has elements.
    if (!tmlActionFail.isEmpty()) builder.append(", tmlActionFail=").append(tmlActionFail);
    if (borderFlag != null) builder.append(", borderFlag=").append(borderFlag);
    // For errorCode 0 and sessionId s the buffer ", errorCode=0, sessionId=s" becomes
    // "LoginResp{errorCode=0, sessionId=s}".
    return builder.replace(0, 2, "LoginResp{").append('}').toString();
  }

  /**
   * Mutable holder filled by decode and by callers; its public fields can also be assigned
   * directly, and nothing about errorCode is checked until build().
   */
  public static final class Builder extends Message.Builder<LoginResp, Builder> {
    public Integer errorCode;

    public String sessionId;

    public String usercode;

    public String password;

    public Double serverTime;

    public String accessToken;

    public String verflag;

    public String mccList;

    public String plmnList;

    public List<tmlAction> tmlActionFail;

    public Integer borderFlag;

    public Builder() {
      // Starts the list empty and mutable so decode can append tag-10 entries without a null
      // check.
      tmlActionFail = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder usercode(String usercode) {
      this.usercode = usercode;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder serverTime(Double serverTime) {
      this.serverTime = serverTime;
      return this;
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder verflag(String verflag) {
      this.verflag = verflag;
      return this;
    }

    public Builder mccList(String mccList) {
      this.mccList = mccList;
      return this;
    }

    public Builder plmnList(String plmnList) {
      this.plmnList = plmnList;
      return this;
    }

    public Builder tmlActionFail(List<tmlAction> tmlActionFail) {
      // Rejects null elements up front; the list itself is stored by reference and copied only
      // when build() runs the message constructor.
      Internal.checkElementsNotNull(tmlActionFail);
      this.tmlActionFail = tmlActionFail;
      return this;
    }

    public Builder borderFlag(Integer borderFlag) {
      this.borderFlag = borderFlag;
      return this;
    }

    @Override
    public LoginResp build() {
      // Missing errorCode makes build throw the exception from Internal.missingRequiredFields,
      // which also rejects decoded input that never carried tag 1.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new LoginResp(errorCode, sessionId, usercode, password, serverTime, accessToken, verflag, mccList, plmnList, tmlActionFail, borderFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginResp extends ProtoAdapter<LoginResp> {
    ProtoAdapter_LoginResp() {
      // LENGTH_DELIMITED sets how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, LoginResp.class);
    }

    @Override
    public int encodedSize(LoginResp value) {
      // Must count exactly the bytes encode writes, field by field: errorCode 0 takes 2 bytes (key
      // plus one varint byte), sessionId "abc" takes 5 (key, length, three bytes), and an empty
      // tmlActionFail adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.sessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionId) : 0)
          + (value.usercode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.usercode) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.password) : 0)
          + (value.serverTime != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.serverTime) : 0)
          + (value.accessToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.accessToken) : 0)
          + (value.verflag != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.verflag) : 0)
          + (value.mccList != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.mccList) : 0)
          + (value.plmnList != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.plmnList) : 0)
          + tmlAction.ADAPTER.asRepeated().encodedSizeWithTag(10, value.tmlActionFail)
          + (value.borderFlag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.borderFlag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginResp value) throws IOException {
      // Known fields go out in tag order, null optional fields are skipped, and the retained
      // unknown bytes are appended last, matching encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.sessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionId);
      if (value.usercode != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usercode);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.password);
      if (value.serverTime != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.serverTime);
      if (value.accessToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.accessToken);
      if (value.verflag != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.verflag);
      if (value.mccList != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mccList);
      if (value.plmnList != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.plmnList);
      tmlAction.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.tmlActionFail);
      if (value.borderFlag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.borderFlag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.usercode(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.serverTime(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.verflag(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.mccList(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.plmnList(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 entry decodes one tmlAction and appends it, keeping wire order.
          case 10: builder.tmlActionFail.add(tmlAction.ADAPTER.decode(reader)); break;
          case 11: builder.borderFlag(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire encoding and kept on the
            // builder, so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws here when tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public LoginResp redact(LoginResp value) {
      // Each tmlAction is redacted through its own adapter and unknown fields are dropped; the
      // scalar fields are copied across unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.tmlActionFail, tmlAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
