/*
 * Defines the account query response: a required error code, plus optional balance, discount rate,
 * country code, isShow3G flag, account type, accumulated flow and reserved string, and a repeated
 * list of AcountPackage entries. Messages are assembled through Builder, whose build() rejects a
 * missing errorCode. The Wire ADAPTER below turns messages into bytes and back. Its encodedSize
 * and encode skip the same null fields. Its decode feeds each tag into a Builder, so the same
 * required-field check guards parsed input. Unrecognized tags and unknown enum numbers are carried
 * as unknown fields and written back after the declared ones.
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

/**
 * 查询用户账户
 */
public final class QueryUserAcountResp extends Message<QueryUserAcountResp, QueryUserAcountResp.Builder> {
  public static final ProtoAdapter<QueryUserAcountResp> ADAPTER = new ProtoAdapter_QueryUserAcountResp();

  private static final long serialVersionUID = 0L;

  /**
   * Optional fields that are absent on the wire decode to null, not to these default values;
   * decode never reads them.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Float DEFAULT_AMOUNT = 0F;

  public static final Float DEFAULT_RATE = 0F;

  public static final String DEFAULT_MCC = "";

  public static final Boolean DEFAULT_ISSHOW3G = false;

  public static final userTypeAccount DEFAULT_USERTYPE = userTypeAccount.USER_TYPE_ACCOUNT_PERSONAL;

  public static final Long DEFAULT_ACCUMULATEDFLOW = 0L;

  public static final String DEFAULT_RESERVED = "";

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  /**
   * 账户余额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 2
  )
  public final Float amount;

  /**
   * 账户折扣
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 3
  )
  public final Float rate;

  /**
   * 国家代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String mcc;

  /**
   * 套餐列表
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.AcountPackage#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<AcountPackage> packages;

  /**
   * 是否显示3G
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean isShow3G;

  /**
   * 账户类型
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.userTypeAccount#ADAPTER",
      tag = 7
  )
  public final userTypeAccount userType;

  /**
   * 累计使用流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 8
  )
  public final Long accumulatedFlow;

  /**
   * 预留参数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String reserved;

  public QueryUserAcountResp(Integer errorCode, Float amount, Float rate, String mcc, List<AcountPackage> packages, Boolean isShow3G, userTypeAccount userType, Long accumulatedFlow, String reserved) {
    this(errorCode, amount, rate, mcc, packages, isShow3G, userType, accumulatedFlow, reserved, ByteString.EMPTY);
  }

  public QueryUserAcountResp(Integer errorCode, Float amount, Float rate, String mcc, List<AcountPackage> packages, Boolean isShow3G, userTypeAccount userType, Long accumulatedFlow, String reserved, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.amount = amount;
    this.rate = rate;
    this.mcc = mcc;
    // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list,
    // such as a builder's, do not reach the message.
    this.packages = Internal.immutableCopyOf("packages", packages);
    this.isShow3G = isShow3G;
    this.userType = userType;
    this.accumulatedFlow = accumulatedFlow;
    this.reserved = reserved;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.amount = amount;
    builder.rate = rate;
    builder.mcc = mcc;
    // Internal.copyOf gives the builder its own mutable list, so edits made through the builder
    // leave this message's packages untouched.
    builder.packages = Internal.copyOf("packages", packages);
    builder.isShow3G = isShow3G;
    builder.userType = userType;
    builder.accumulatedFlow = accumulatedFlow;
    builder.reserved = reserved;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserAcountResp)) return false;
    QueryUserAcountResp o = (QueryUserAcountResp) other;
    // Comparison starts with the unknown fields and then covers every declared field. errorCode is
    // compared directly, since messages from build() or decode always carry one. The optional
    // fields go through the null-aware Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(amount, o.amount)
        && Internal.equals(rate, o.rate)
        && Internal.equals(mcc, o.mcc)
        && packages.equals(o.packages)
        && Internal.equals(isShow3G, o.isShow3G)
        && Internal.equals(userType, o.userType)
        && Internal.equals(accumulatedFlow, o.accumulatedFlow)
        && Internal.equals(reserved, o.reserved);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash works out to 0 recomputes it on each call. Fields combine in tag order with the
    // multiplier 37: for example, unknown-field hash h and errorCode 5 give h*37+5 before the
    // optional fields follow.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (rate != null ? rate.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + packages.hashCode();
      result = result * 37 + (isShow3G != null ? isShow3G.hashCode() : 0);
      result = result * 37 + (userType != null ? userType.hashCode() : 0);
      result = result * 37 + (accumulatedFlow != null ? accumulatedFlow.hashCode() : 0);
      result = result * 37 + (reserved != null ? reserved.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field appends a leading ", " and errorCode is always appended first, so replace(0, 2,
    // ...) swaps that first separator for the class name. For example, errorCode 0 with amount 1.5
    // gives QueryUserAcountResp{errorCode=0, amount=1.5}.
    builder.append(", errorCode=").append(errorCode);
    if (amount != null) builder.append(", amount=").append(amount);
    if (rate != null) builder.append(", rate=").append(rate);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    // The package list is left out when it is empty, the same as an unset optional field.
    if (!packages.isEmpty()) builder.append(", packages=").append(packages);
    if (isShow3G != null) builder.append(", isShow3G=").append(isShow3G);
    if (userType != null) builder.append(", userType=").append(userType);
    if (accumulatedFlow != null) builder.append(", accumulatedFlow=").append(accumulatedFlow);
    if (reserved != null) builder.append(", reserved=").append(reserved);
    return builder.replace(0, 2, "QueryUserAcountResp{").append('}').toString();
  }

  /**
   * Collects field values before build(). Fields are public and may be assigned directly or
   * through the chaining setters. The constructor starts packages as an empty mutable list so that
   * decode can append to it.
   */
  public static final class Builder extends Message.Builder<QueryUserAcountResp, Builder> {
    public Integer errorCode;

    public Float amount;

    public Float rate;

    public String mcc;

    public List<AcountPackage> packages;

    public Boolean isShow3G;

    public userTypeAccount userType;

    public Long accumulatedFlow;

    public String reserved;

    public Builder() {
      packages = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder amount(Float amount) {
      this.amount = amount;
      return this;
    }

    public Builder rate(Float rate) {
      this.rate = rate;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder packages(List<AcountPackage> packages) {
      // Each element is checked for null here, but the list itself is held by reference until
      // build() copies it, so changes made to it before build() still count.
      Internal.checkElementsNotNull(packages);
      this.packages = packages;
      return this;
    }

    public Builder isShow3G(Boolean isShow3G) {
      this.isShow3G = isShow3G;
      return this;
    }

    public Builder userType(userTypeAccount userType) {
      this.userType = userType;
      return this;
    }

    public Builder accumulatedFlow(Long accumulatedFlow) {
      this.accumulatedFlow = accumulatedFlow;
      return this;
    }

    public Builder reserved(String reserved) {
      this.reserved = reserved;
      return this;
    }

    @Override
    public QueryUserAcountResp build() {
      // errorCode is the only required field. Leaving it null, which includes decoding bytes
      // without tag 1, makes build() throw the exception from Internal.missingRequiredFields
      // instead of producing a message.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new QueryUserAcountResp(errorCode, amount, rate, mcc, packages, isShow3G, userType, accumulatedFlow, reserved, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryUserAcountResp extends ProtoAdapter<QueryUserAcountResp> {
    ProtoAdapter_QueryUserAcountResp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserAcountResp.class);
    }

    @Override
    public int encodedSize(QueryUserAcountResp value) {
      // The sum must match exactly what encode writes, because the size serves as the length
      // prefix when this message is nested. Any field added to encode needs the same null test
      // here. An empty packages list contributes 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.amount) : 0)
          + (value.rate != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.rate) : 0)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mcc) : 0)
          + AcountPackage.ADAPTER.asRepeated().encodedSizeWithTag(5, value.packages)
          + (value.isShow3G != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isShow3G) : 0)
          + (value.userType != null ? userTypeAccount.ADAPTER.encodedSizeWithTag(7, value.userType) : 0)
          + (value.accumulatedFlow != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.accumulatedFlow) : 0)
          + (value.reserved != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.reserved) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserAcountResp value) throws IOException {
      // Fields are written in tag order with errorCode unconditional, followed at the end by the
      // raw bytes of the unknown fields, so a decoded message re-encodes its unrecognized content.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.amount);
      if (value.rate != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.rate);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mcc);
      // The repeated adapter writes one tag-5 record per package in list order, and nothing for an
      // empty list.
      AcountPackage.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.packages);
      if (value.isShow3G != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isShow3G);
      if (value.userType != null) userTypeAccount.ADAPTER.encodeWithTag(writer, 7, value.userType);
      if (value.accumulatedFlow != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.accumulatedFlow);
      if (value.reserved != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reserved);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserAcountResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the last value, since each setter overwrites the
          // previous one.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.amount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.rate(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 occurrence decodes one package and appends it, so the list keeps wire order
          // and repeated tags accumulate rather than overwrite.
          case 5: builder.packages.add(AcountPackage.ADAPTER.decode(reader)); break;
          case 6: builder.isShow3G(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.userType(userTypeAccount.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An account type number that userTypeAccount does not define is kept as a varint
              // unknown field under tag 7. It survives re-encoding while userType stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.accumulatedFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.reserved(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw with the encoding peeked from the wire, and encode
            // appends them after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryUserAcountResp redact(QueryUserAcountResp value) {
      Builder builder = value.newBuilder();
      // Redaction passes each package through AcountPackage's own redact and drops unknown fields.
      // The scalar fields, none of them marked redacted, are kept.
      Internal.redactElements(builder.packages, AcountPackage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
