/*
 * Models one protobuf response message that carries an error code and a set of SR
 * frequency-authentication settings, with Wire-generated encoding, decoding, equality and a
 * mutable Builder. Decoding goes through the private adapter, which reads tags into a Builder and
 * finishes with build(), so a payload missing tag 1 or tag 2 fails to decode. Encoding runs the
 * other way: encodedSize and encode walk the same fields in tag order, skip null optional fields,
 * and then append any unknown fields kept from an earlier decode. Instances are immutable, so
 * changes go through newBuilder() and build().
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

public final class GetSrFreqAuthCfgResp extends Message<GetSrFreqAuthCfgResp, GetSrFreqAuthCfgResp.Builder> {
  /**
   * Both constructors pass this shared adapter to super, so every instance serializes and reports
   * its size through ProtoAdapter_GetSrFreqAuthCfgResp.
   */
  public static final ProtoAdapter<GetSrFreqAuthCfgResp> ADAPTER = new ProtoAdapter_GetSrFreqAuthCfgResp();

  private static final long serialVersionUID = 0L;

  /**
   * These are the declared proto defaults, but decode leaves absent optional fields null rather
   * than filling in these values, so readers of an optional field must handle null.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Boolean DEFAULT_SR_FREQ_AUTH_IS_ENABLE = false;

  public static final Integer DEFAULT_SR_CHECK_DURATION = 0;

  public static final Integer DEFAULT_SR_SRCNTPERAUTH_THRESHOLD = 0;

  public static final Integer DEFAULT_SR_AUTH_CNT_THRESHOLD = 0;

  public static final Boolean DEFAULT_SR_FREQ_AUTH_LAC_CHANGE_CLEAR_SRACTION = false;

  public static final String DEFAULT_RESERVED1 = "";

  public static final String DEFAULT_RESERVED2 = "";

  public static final String DEFAULT_RESERVED3 = "";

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
   * SR频率认证功能是否使能。
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean SR_freq_auth_is_enable;

  /**
   * SR频率认证配置中的SR_check_Duration。
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer SR_check_Duration;

  /**
   * SR频率认证配置中SR_SrCntPerAuth_threshold，表示每一次认证的Sr次数阈值。
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer SR_SrCntPerAuth_threshold;

  /**
   * SR频率认证配置中的SR_auth_cnt_threshold，表示认证次数阈值。
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer SR_auth_cnt_threshold;

  /**
   * SR频率认证配置中的SR_freq_auth_Lac_change_clear_srAction，表示LAC区域发生改变时是否清空SR处理操作。
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean SR_freq_auth_Lac_change_clear_srAction;

  /**
   * 保留信息
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reserved1;

  /**
   * 保留信息
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reserved2;

  /**
   * 保留信息
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reserved3;

  /**
   * Builds a message with no unknown fields. Like the other constructor, it does not check that
   * errorCode and SR_freq_auth_is_enable are non-null; only Builder.build does.
   */
  public GetSrFreqAuthCfgResp(Integer errorCode, Boolean SR_freq_auth_is_enable,
      Integer SR_check_Duration, Integer SR_SrCntPerAuth_threshold,
      Integer SR_auth_cnt_threshold, Boolean SR_freq_auth_Lac_change_clear_srAction,
      String reserved1, String reserved2, String reserved3) {
    this(errorCode, SR_freq_auth_is_enable, SR_check_Duration, SR_SrCntPerAuth_threshold, SR_auth_cnt_threshold, SR_freq_auth_Lac_change_clear_srAction, reserved1, reserved2, reserved3, ByteString.EMPTY);
  }

  public GetSrFreqAuthCfgResp(Integer errorCode, Boolean SR_freq_auth_is_enable,
      Integer SR_check_Duration, Integer SR_SrCntPerAuth_threshold,
      Integer SR_auth_cnt_threshold, Boolean SR_freq_auth_Lac_change_clear_srAction,
      String reserved1, String reserved2, String reserved3, ByteString unknownFields) {
    // Hands the adapter and the retained unknown bytes to Message, which keeps them for
    // unknownFields() and re-encoding.
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.SR_freq_auth_is_enable = SR_freq_auth_is_enable;
    this.SR_check_Duration = SR_check_Duration;
    this.SR_SrCntPerAuth_threshold = SR_SrCntPerAuth_threshold;
    this.SR_auth_cnt_threshold = SR_auth_cnt_threshold;
    this.SR_freq_auth_Lac_change_clear_srAction = SR_freq_auth_Lac_change_clear_srAction;
    this.reserved1 = reserved1;
    this.reserved2 = reserved2;
    this.reserved3 = reserved3;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.SR_freq_auth_is_enable = SR_freq_auth_is_enable;
    builder.SR_check_Duration = SR_check_Duration;
    builder.SR_SrCntPerAuth_threshold = SR_SrCntPerAuth_threshold;
    builder.SR_auth_cnt_threshold = SR_auth_cnt_threshold;
    builder.SR_freq_auth_Lac_change_clear_srAction = SR_freq_auth_Lac_change_clear_srAction;
    builder.reserved1 = reserved1;
    builder.reserved2 = reserved2;
    builder.reserved3 = reserved3;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSrFreqAuthCfgResp)) return false;
    GetSrFreqAuthCfgResp o = (GetSrFreqAuthCfgResp) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // retained bytes are unequal. Required fields are compared with plain equals, and optional
    // ones with Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && SR_freq_auth_is_enable.equals(o.SR_freq_auth_is_enable)
        && Internal.equals(SR_check_Duration, o.SR_check_Duration)
        && Internal.equals(SR_SrCntPerAuth_threshold, o.SR_SrCntPerAuth_threshold)
        && Internal.equals(SR_auth_cnt_threshold, o.SR_auth_cnt_threshold)
        && Internal.equals(SR_freq_auth_Lac_change_clear_srAction, o.SR_freq_auth_Lac_change_clear_srAction)
        && Internal.equals(reserved1, o.reserved1)
        && Internal.equals(reserved2, o.reserved2)
        && Internal.equals(reserved3, o.reserved3);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where zero marks "not yet computed", so a
    // hash that happens to come out as zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null optional fields
      // adding 0, in the same field order as equals.
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + SR_freq_auth_is_enable.hashCode();
      result = result * 37 + (SR_check_Duration != null ? SR_check_Duration.hashCode() : 0);
      result = result * 37 + (SR_SrCntPerAuth_threshold != null ? SR_SrCntPerAuth_threshold.hashCode() : 0);
      result = result * 37 + (SR_auth_cnt_threshold != null ? SR_auth_cnt_threshold.hashCode() : 0);
      result = result * 37 + (SR_freq_auth_Lac_change_clear_srAction != null ? SR_freq_auth_Lac_change_clear_srAction.hashCode() : 0);
      result = result * 37 + (reserved1 != null ? reserved1.hashCode() : 0);
      result = result * 37 + (reserved2 != null ? reserved2.hashCode() : 0);
      result = result * 37 + (reserved3 != null ? reserved3.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry begins with ", ", and the final replace swaps the first two characters for the
    // class name and brace. So errorCode 0 with enable false yields
    // GetSrFreqAuthCfgResp{errorCode=0, SR_freq_auth_is_enable=false}.
    builder.append(", errorCode=").append(errorCode);
    builder.append(", SR_freq_auth_is_enable=").append(SR_freq_auth_is_enable);
    // Null optional fields are left out of the text entirely, so an unset field and a field set to
    // its default print differently.
    if (SR_check_Duration != null) builder.append(", SR_check_Duration=").append(SR_check_Duration);
    if (SR_SrCntPerAuth_threshold != null) builder.append(", SR_SrCntPerAuth_threshold=").append(SR_SrCntPerAuth_threshold);
    if (SR_auth_cnt_threshold != null) builder.append(", SR_auth_cnt_threshold=").append(SR_auth_cnt_threshold);
    if (SR_freq_auth_Lac_change_clear_srAction != null) builder.append(", SR_freq_auth_Lac_change_clear_srAction=").append(SR_freq_auth_Lac_change_clear_srAction);
    if (reserved1 != null) builder.append(", reserved1=").append(reserved1);
    if (reserved2 != null) builder.append(", reserved2=").append(reserved2);
    if (reserved3 != null) builder.append(", reserved3=").append(reserved3);
    return builder.replace(0, 2, "GetSrFreqAuthCfgResp{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chainable setters; nothing is checked until
   * build().
   */
  public static final class Builder extends Message.Builder<GetSrFreqAuthCfgResp, Builder> {
    public Integer errorCode;

    public Boolean SR_freq_auth_is_enable;

    public Integer SR_check_Duration;

    public Integer SR_SrCntPerAuth_threshold;

    public Integer SR_auth_cnt_threshold;

    public Boolean SR_freq_auth_Lac_change_clear_srAction;

    public String reserved1;

    public String reserved2;

    public String reserved3;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * SR频率认证功能是否使能。
     */
    public Builder SR_freq_auth_is_enable(Boolean SR_freq_auth_is_enable) {
      this.SR_freq_auth_is_enable = SR_freq_auth_is_enable;
      return this;
    }

    /**
     * SR频率认证配置中的SR_check_Duration。
     */
    public Builder SR_check_Duration(Integer SR_check_Duration) {
      this.SR_check_Duration = SR_check_Duration;
      return this;
    }

    /**
     * SR频率认证配置中SR_SrCntPerAuth_threshold，表示每一次认证的Sr次数阈值。
     */
    public Builder SR_SrCntPerAuth_threshold(Integer SR_SrCntPerAuth_threshold) {
      this.SR_SrCntPerAuth_threshold = SR_SrCntPerAuth_threshold;
      return this;
    }

    /**
     * SR频率认证配置中的SR_auth_cnt_threshold，表示认证次数阈值。
     */
    public Builder SR_auth_cnt_threshold(Integer SR_auth_cnt_threshold) {
      this.SR_auth_cnt_threshold = SR_auth_cnt_threshold;
      return this;
    }

    /**
     * SR频率认证配置中的SR_freq_auth_Lac_change_clear_srAction，表示LAC区域发生改变时是否清空SR处理操作。
     */
    public Builder SR_freq_auth_Lac_change_clear_srAction(Boolean SR_freq_auth_Lac_change_clear_srAction) {
      this.SR_freq_auth_Lac_change_clear_srAction = SR_freq_auth_Lac_change_clear_srAction;
      return this;
    }

    /**
     * 保留信息
     */
    public Builder reserved1(String reserved1) {
      this.reserved1 = reserved1;
      return this;
    }

    /**
     * 保留信息
     */
    public Builder reserved2(String reserved2) {
      this.reserved2 = reserved2;
      return this;
    }

    /**
     * 保留信息
     */
    public Builder reserved3(String reserved3) {
      this.reserved3 = reserved3;
      return this;
    }

    @Override
    public GetSrFreqAuthCfgResp build() {
      // If either required field is still null, Internal.missingRequiredFields throws and names
      // the missing fields, so no message with a null required field leaves build().
      if (errorCode == null
          || SR_freq_auth_is_enable == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            SR_freq_auth_is_enable, "SR_freq_auth_is_enable");
      }
      // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields,
      // so they carry over into the new message.
      return new GetSrFreqAuthCfgResp(errorCode, SR_freq_auth_is_enable, SR_check_Duration, SR_SrCntPerAuth_threshold, SR_auth_cnt_threshold, SR_freq_auth_Lac_change_clear_srAction, reserved1, reserved2, reserved3, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSrFreqAuthCfgResp extends ProtoAdapter<GetSrFreqAuthCfgResp> {
    ProtoAdapter_GetSrFreqAuthCfgResp() {
      // LENGTH_DELIMITED because a message nested in another is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetSrFreqAuthCfgResp.class);
    }

    @Override
    public int encodedSize(GetSrFreqAuthCfgResp value) {
      // This must add up to exactly the bytes encode writes. Each present field costs a one-byte
      // key for tags 1 to 9 plus its value: errorCode 300 takes 1 + 2 = 3 bytes and enable true
      // takes 1 + 1 = 2. Null optional fields cost nothing, and unknown bytes count at their raw
      // length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.SR_freq_auth_is_enable)
          + (value.SR_check_Duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.SR_check_Duration) : 0)
          + (value.SR_SrCntPerAuth_threshold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.SR_SrCntPerAuth_threshold) : 0)
          + (value.SR_auth_cnt_threshold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.SR_auth_cnt_threshold) : 0)
          + (value.SR_freq_auth_Lac_change_clear_srAction != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.SR_freq_auth_Lac_change_clear_srAction) : 0)
          + (value.reserved1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.reserved1) : 0)
          + (value.reserved2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.reserved2) : 0)
          + (value.reserved3 != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.reserved3) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSrFreqAuthCfgResp value) throws IOException {
      // Required fields are written unconditionally and first, then the optional ones in ascending
      // tag order, each only when non-null. These null checks mirror encodedSize so the computed
      // size and the written bytes stay in step.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.SR_freq_auth_is_enable);
      if (value.SR_check_Duration != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.SR_check_Duration);
      }
      if (value.SR_SrCntPerAuth_threshold != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.SR_SrCntPerAuth_threshold);
      }
      if (value.SR_auth_cnt_threshold != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.SR_auth_cnt_threshold);
      }
      if (value.SR_freq_auth_Lac_change_clear_srAction != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.SR_freq_auth_Lac_change_clear_srAction);
      }
      if (value.reserved1 != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reserved1);
      }
      if (value.reserved2 != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reserved2);
      }
      if (value.reserved3 != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reserved3);
      }
      // Unknown fields are appended after all known fields, so a re-encoded message keeps data
      // from fields this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSrFreqAuthCfgResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop, and nextTag returns -1 once the
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, only its last value is kept, since each case just calls the
          // builder setter again.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.SR_freq_auth_is_enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.SR_check_Duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.SR_SrCntPerAuth_threshold(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.SR_auth_cnt_threshold(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.SR_freq_auth_Lac_change_clear_srAction(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.reserved1(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.reserved2(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.reserved3(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 9 is read with the raw adapter for its wire type and stored
            // as an unknown field instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public GetSrFreqAuthCfgResp redact(GetSrFreqAuthCfgResp value) {
      // No field is marked redacted, so the copy keeps every known value and loses only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
