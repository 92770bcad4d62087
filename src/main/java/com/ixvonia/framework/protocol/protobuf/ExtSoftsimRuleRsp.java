/*
 * Carries a required unsigned error code and a list of nested ruleItem messages, and converts them
 * to and from protobuf bytes with Wire. The constructor freezes the list into an immutable copy.
 * newBuilder hands back a mutable copy, so edits to a builder never reach the original message.
 * decode() appends one element for each occurrence of tag 2 and then calls build(), which throws
 * when tag 1 never appeared. Unknown tags are kept and written after the known fields.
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

public final class ExtSoftsimRuleRsp extends Message<ExtSoftsimRuleRsp, ExtSoftsimRuleRsp.Builder> {
  public static final ProtoAdapter<ExtSoftsimRuleRsp> ADAPTER = new ProtoAdapter_ExtSoftsimRuleRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * 当前IMEI的规则表
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.ruleItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ruleItem> ruleList;

  public ExtSoftsimRuleRsp(Integer errorCode, List<ruleItem> ruleList) {
    this(errorCode, ruleList, ByteString.EMPTY);
  }

  public ExtSoftsimRuleRsp(Integer errorCode, List<ruleItem> ruleList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    // immutableCopyOf takes a snapshot, so later changes to the caller's or builder's list do not
    // alter the built message.
    this.ruleList = Internal.immutableCopyOf("ruleList", ruleList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    // The builder gets its own mutable list, because redact below replaces elements in it in
    // place.
    builder.ruleList = Internal.copyOf("ruleList", ruleList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimRuleRsp)) return false;
    ExtSoftsimRuleRsp o = (ExtSoftsimRuleRsp) other;
    // errorCode is non-null once build() has passed. List equality compares elements pairwise in
    // order, so the same rules in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && ruleList.equals(o.ruleList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + ruleList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // The error code is always printed, but an empty rule list is left out; for example, errorCode
    // 0 with no rules gives "ExtSoftsimRuleRsp{errorCode=0}".
    if (!ruleList.isEmpty()) builder.append(", ruleList=").append(ruleList);
    return builder.replace(0, 2, "ExtSoftsimRuleRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExtSoftsimRuleRsp, Builder> {
    public Integer errorCode;

    public List<ruleItem> ruleList;

    public Builder() {
      // Starting from an empty mutable list lets decode add elements directly without a null
      // check.
      ruleList = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * 当前IMEI的规则表
     */
    public Builder ruleList(List<ruleItem> ruleList) {
      // The given list is rejected if it or any element is null, and is then kept by reference;
      // the copy happens only in the constructor at build time.
      Internal.checkElementsNotNull(ruleList);
      this.ruleList = ruleList;
      return this;
    }

    @Override
    public ExtSoftsimRuleRsp build() {
      // Only errorCode is required, so a response with an empty rule list builds normally.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new ExtSoftsimRuleRsp(errorCode, ruleList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExtSoftsimRuleRsp extends ProtoAdapter<ExtSoftsimRuleRsp> {
    ProtoAdapter_ExtSoftsimRuleRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimRuleRsp.class);
    }

    @Override
    public int encodedSize(ExtSoftsimRuleRsp value) {
      // The repeated adapter sums the key, length prefix and body of each element, and an empty
      // list adds 0. The required error code is always counted; for example, 0 still costs one key
      // byte plus one value byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + ruleItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ruleList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimRuleRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      ruleItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ruleList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimRuleRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence is a single element, appended in wire order. An empty list
          // leaves no tag 2 at all, so decode gives an empty list, not null.
          case 2: builder.ruleList.add(ruleItem.ADAPTER.decode(reader)); break;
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
    public ExtSoftsimRuleRsp redact(ExtSoftsimRuleRsp value) {
      Builder builder = value.newBuilder();
      // Each rule entry is replaced by its own adapter's redacted form before the unknown fields
      // are dropped.
      Internal.redactElements(builder.ruleList, ruleItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
