/*
 * Holds one protobuf message as an immutable Wire object, with a nested adapter that sizes,
 * writes, reads and redacts it and a mutable Builder that assembles it. The message has one
 * required unsigned 32-bit field (tag 1), fifteen optional scalar fields and three repeated fields
 * (tags 10, 11 and 19). Decoding fills a Builder tag by tag and ends in build(), which rejects a
 * missing errorCode. The constructor freezes the lists into immutable copies, and newBuilder()
 * turns them back into mutable copies for editing. Encoding writes the known fields in ascending
 * tag order and then replays any unknown fields kept from decoding.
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

public final class BtSimDispatchOrSwitchVsimResp extends Message<BtSimDispatchOrSwitchVsimResp, BtSimDispatchOrSwitchVsimResp.Builder> {
  /**
   * Every instance passes this one adapter to the Message base through super(ADAPTER, ...). The
   * WireField annotations of other messages that embed this type refer to it by this field name.
   */
  public static final ProtoAdapter<BtSimDispatchOrSwitchVsimResp> ADAPTER = new ProtoAdapter_BtSimDispatchOrSwitchVsimResp();

  private static final long serialVersionUID = 0L;

  /**
   * No shown code applies these DEFAULT_ values to the fields, so an unset field stays null rather
   * than taking the listed default.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_USERCODE = "";

  public static final String DEFAULT_BTSIMNAME = "";

  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_ICCID = "";

  public static final String DEFAULT_MSISIDN = "";

  public static final String DEFAULT_SMSP = "";

  public static final String DEFAULT_CR = "";

  public static final Integer DEFAULT_RAT = 0;

  public static final String DEFAULT_APN = "";

  public static final Integer DEFAULT_VSIMTYPE = 0;

  public static final String DEFAULT_KI = "";

  public static final String DEFAULT_OPC = "";

  public static final Long DEFAULT_EXPIREDTIME = 0L;

  public static final Long DEFAULT_BTSIMCONTROL = 0L;

  public static final Long DEFAULT_DATETIME = 0L;

  /**
   * This is the only required field, so Builder.build() throws when it is null. equals, hashCode,
   * encode and encodedSize all use it without a null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String btSimName;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String iccid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String msisidn;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String smsp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String cr;

  /**
   * A Wire UINT32 field is carried in a Java Integer, so wire values above 2147483647 show up as
   * negative numbers; for example, 4294967295 decodes to -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer rat;

  /**
   * For a repeated field, order is significant. equals compares the list element by element, and
   * encode writes the elements in list order, each under tag 10.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 10
  )
  public final List<EquivalentPlmnInfo> plmnList;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 11
  )
  public final List<FplmnPlmnInfo> fplmnList;

  /**
   * APN名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String apn;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13
  )
  public final Integer vsimType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String ki;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
  )
  public final String opc;

  /**
   * A Wire UINT64 field is carried in a signed Long, so values at or above 2^63 read back as
   * negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 16
  )
  public final Long expiredTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 17
  )
  public final Long btsimControl;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 18
  )
  public final Long dateTime;

  /**
   * This field is written through asRepeated rather than a packed adapter, so each integer goes
   * out under its own tag 19, and decode appends one value per tag it reads.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 19
  )
  public final List<Integer> encryptionType;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   * The constructor does not check for required fields; only Builder.build() does.
   */
  public BtSimDispatchOrSwitchVsimResp(Integer errorCode, String userCode, String btSimName,
      String imsi, String iccid, String msisidn, String smsp, String cr, Integer rat,
      List<EquivalentPlmnInfo> plmnList, List<FplmnPlmnInfo> fplmnList, String apn, Integer vsimType,
      String ki, String opc, Long expiredTime, Long btsimControl, Long dateTime,
      List<Integer> encryptionType) {
    this(errorCode, userCode, btSimName, imsi, iccid, msisidn, smsp, cr, rat, plmnList, fplmnList, apn, vsimType, ki, opc, expiredTime, btsimControl, dateTime, encryptionType, ByteString.EMPTY);
  }

  public BtSimDispatchOrSwitchVsimResp(Integer errorCode, String userCode, String btSimName,
      String imsi, String iccid, String msisidn, String smsp, String cr, Integer rat,
      List<EquivalentPlmnInfo> plmnList, List<FplmnPlmnInfo> fplmnList, String apn, Integer vsimType,
      String ki, String opc, Long expiredTime, Long btsimControl, Long dateTime,
      List<Integer> encryptionType, ByteString unknownFields) {
    // Passing ADAPTER and the unknown bytes to the base class lets the inherited encoding and
    // unknownFields() work on this instance.
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.userCode = userCode;
    this.btSimName = btSimName;
    this.imsi = imsi;
    this.iccid = iccid;
    this.msisidn = msisidn;
    this.smsp = smsp;
    this.cr = cr;
    this.rat = rat;
    // Wrapping the list in an immutable copy means later changes to the caller's list never reach
    // this message, and callers cannot mutate the message through its list. That immutability is
    // what makes the cached hashCode valid.
    this.plmnList = Internal.immutableCopyOf("plmnList", plmnList);
    this.fplmnList = Internal.immutableCopyOf("fplmnList", fplmnList);
    this.apn = apn;
    this.vsimType = vsimType;
    this.ki = ki;
    this.opc = opc;
    this.expiredTime = expiredTime;
    this.btsimControl = btsimControl;
    this.dateTime = dateTime;
    this.encryptionType = Internal.immutableCopyOf("encryptionType", encryptionType);
  }

  /**
   * Produces an editable copy of this message. Internal.copyOf gives the builder mutable lists of
   * its own, so edits to the builder never touch this message. Copying the unknown fields lets a
   * decode, edit and encode round trip keep tags this class does not know.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.userCode = userCode;
    builder.btSimName = btSimName;
    builder.imsi = imsi;
    builder.iccid = iccid;
    builder.msisidn = msisidn;
    builder.smsp = smsp;
    builder.cr = cr;
    builder.rat = rat;
    builder.plmnList = Internal.copyOf("plmnList", plmnList);
    builder.fplmnList = Internal.copyOf("fplmnList", fplmnList);
    builder.apn = apn;
    builder.vsimType = vsimType;
    builder.ki = ki;
    builder.opc = opc;
    builder.expiredTime = expiredTime;
    builder.btsimControl = btsimControl;
    builder.dateTime = dateTime;
    builder.encryptionType = Internal.copyOf("encryptionType", encryptionType);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimDispatchOrSwitchVsimResp)) return false;
    BtSimDispatchOrSwitchVsimResp o = (BtSimDispatchOrSwitchVsimResp) other;
    // The unknown fields take part in equality, so two messages with equal known fields but
    // different extra tags compare unequal. The string and scalar fields go through
    // Internal.equals, so two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(userCode, o.userCode)
        && Internal.equals(btSimName, o.btSimName)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(iccid, o.iccid)
        && Internal.equals(msisidn, o.msisidn)
        && Internal.equals(smsp, o.smsp)
        && Internal.equals(cr, o.cr)
        && Internal.equals(rat, o.rat)
        && plmnList.equals(o.plmnList)
        && fplmnList.equals(o.fplmnList)
        && Internal.equals(apn, o.apn)
        && Internal.equals(vsimType, o.vsimType)
        && Internal.equals(ki, o.ki)
        && Internal.equals(opc, o.opc)
        && Internal.equals(expiredTime, o.expiredTime)
        && Internal.equals(btsimControl, o.btsimControl)
        && Internal.equals(dateTime, o.dateTime)
        && encryptionType.equals(o.encryptionType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, and 0 means not yet
    // computed. A message whose hash really works out to 0 is therefore recomputed on every call
    // but still returns the same value. Each step multiplies the running result by 37 before
    // adding the next field's hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (userCode != null ? userCode.hashCode() : 0);
      result = result * 37 + (btSimName != null ? btSimName.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (iccid != null ? iccid.hashCode() : 0);
      result = result * 37 + (msisidn != null ? msisidn.hashCode() : 0);
      result = result * 37 + (smsp != null ? smsp.hashCode() : 0);
      result = result * 37 + (cr != null ? cr.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + plmnList.hashCode();
      result = result * 37 + fplmnList.hashCode();
      result = result * 37 + (apn != null ? apn.hashCode() : 0);
      result = result * 37 + (vsimType != null ? vsimType.hashCode() : 0);
      result = result * 37 + (ki != null ? ki.hashCode() : 0);
      result = result * 37 + (opc != null ? opc.hashCode() : 0);
      result = result * 37 + (expiredTime != null ? expiredTime.hashCode() : 0);
      result = result * 37 + (btsimControl != null ? btsimControl.hashCode() : 0);
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      result = result * 37 + encryptionType.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part is appended with a leading ", ". The final replace(0, 2, ...) swaps the first ", "
    // for the class name and opening brace. Because errorCode is always appended, the buffer
    // always has those two characters. For example, with only errorCode set to 5, the result is
    // BtSimDispatchOrSwitchVsimResp{errorCode=5}. Null strings and empty lists are left out.
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (userCode != null) builder.append(", userCode=").append(userCode);
    if (btSimName != null) builder.append(", btSimName=").append(btSimName);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (iccid != null) builder.append(", iccid=").append(iccid);
    if (msisidn != null) builder.append(", msisidn=").append(msisidn);
    if (smsp != null) builder.append(", smsp=").append(smsp);
    if (cr != null) builder.append(", cr=").append(cr);
    if (rat != null) builder.append(", rat=").append(rat);
    if (!plmnList.isEmpty()) builder.append(", plmnList=").append(plmnList);
    if (!fplmnList.isEmpty()) builder.append(", fplmnList=").append(fplmnList);
    if (apn != null) builder.append(", apn=").append(apn);
    if (vsimType != null) builder.append(", vsimType=").append(vsimType);
    if (ki != null) builder.append(", ki=").append(ki);
    if (opc != null) builder.append(", opc=").append(opc);
    if (expiredTime != null) builder.append(", expiredTime=").append(expiredTime);
    if (btsimControl != null) builder.append(", btsimControl=").append(btsimControl);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    if (!encryptionType.isEmpty()) builder.append(", encryptionType=").append(encryptionType);
    return builder.replace(0, 2, "BtSimDispatchOrSwitchVsimResp{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the encoding that embedded messages use, so a parent message writes this
   * one as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_BtSimDispatchOrSwitchVsimResp extends ProtoAdapter<BtSimDispatchOrSwitchVsimResp> {
    ProtoAdapter_BtSimDispatchOrSwitchVsimResp() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimDispatchOrSwitchVsimResp.class);
    }

    @Override
    public int encodedSize(BtSimDispatchOrSwitchVsimResp value) {
      // The size must match exactly what encode writes, field by field, with the same null checks.
      // Otherwise a parent's length prefix would disagree with the written bytes. The repeated
      // adapters contribute 0 for an empty list, and the unknown bytes are counted as their raw
      // size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.userCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userCode) : 0)
          + (value.btSimName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.btSimName) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.imsi) : 0)
          + (value.iccid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.iccid) : 0)
          + (value.msisidn != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.msisidn) : 0)
          + (value.smsp != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.smsp) : 0)
          + (value.cr != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.cr) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.rat) : 0)
          + EquivalentPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(10, value.plmnList)
          + FplmnPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.fplmnList)
          + (value.apn != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.apn) : 0)
          + (value.vsimType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.vsimType) : 0)
          + (value.ki != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.ki) : 0)
          + (value.opc != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.opc) : 0)
          + (value.expiredTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(16, value.expiredTime) : 0)
          + (value.btsimControl != null ? ProtoAdapter.UINT64.encodedSizeWithTag(17, value.btsimControl) : 0)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(18, value.dateTime) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(19, value.encryptionType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimDispatchOrSwitchVsimResp value) throws IOException {
      // Tags go out in ascending order, and errorCode is written without a null check. The unknown
      // bytes are appended last, unchanged, so fields this class does not know are passed through
      // on re-encoding.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.userCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userCode);
      if (value.btSimName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.btSimName);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imsi);
      if (value.iccid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iccid);
      if (value.msisidn != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msisidn);
      if (value.smsp != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.smsp);
      if (value.cr != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cr);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.rat);
      EquivalentPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.plmnList);
      FplmnPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.fplmnList);
      if (value.apn != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.apn);
      if (value.vsimType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.vsimType);
      if (value.ki != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ki);
      if (value.opc != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.opc);
      if (value.expiredTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.expiredTime);
      if (value.btsimControl != null) ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.btsimControl);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.dateTime);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 19, value.encryptionType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimDispatchOrSwitchVsimResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop ends. nextTag
      // returns -1 at the end of this message's bytes, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, its setter runs again and the last value wins.
          // Repeated tags 10, 11 and 19 instead append to the builder's lists, so all their
          // occurrences are kept.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userCode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.btSimName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.iccid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.msisidn(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.smsp(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.cr(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.plmnList.add(EquivalentPlmnInfo.ADAPTER.decode(reader)); break;
          case 11: builder.fplmnList.add(FplmnPlmnInfo.ADAPTER.decode(reader)); break;
          case 12: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.vsimType(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.ki(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.opc(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.expiredTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 17: builder.btsimControl(ProtoAdapter.UINT64.decode(reader)); break;
          case 18: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 19: builder.encryptionType.add(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For a tag this class does not know, the wire encoding is peeked so the matching raw
            // adapter can consume exactly that value. The value is then stored as an unknown field
            // instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared in the input, so a decode without errorCode fails
      // rather than returning a message with a null required field.
      return builder.build();
    }

    @Override
    public BtSimDispatchOrSwitchVsimResp redact(BtSimDispatchOrSwitchVsimResp value) {
      // Starts from a mutable copy, so the original value is left as it is. Only the two nested
      // message lists are passed element by element to their own adapters' redact, and the unknown
      // fields are dropped. No scalar field is changed here.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.plmnList, EquivalentPlmnInfo.ADAPTER);
      Internal.redactElements(builder.fplmnList, FplmnPlmnInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and mutable, and nothing is frozen until build(). The decoder both calls
   * the setters and adds to the list fields directly.
   */
  public static final class Builder extends Message.Builder<BtSimDispatchOrSwitchVsimResp, Builder> {
    public Integer errorCode;

    public String userCode;

    public String btSimName;

    public String imsi;

    public String iccid;

    public String msisidn;

    public String smsp;

    public String cr;

    public Integer rat;

    public List<EquivalentPlmnInfo> plmnList;

    public List<FplmnPlmnInfo> fplmnList;

    public String apn;

    public Integer vsimType;

    public String ki;

    public String opc;

    public Long expiredTime;

    public Long btsimControl;

    public Long dateTime;

    public List<Integer> encryptionType;

    /**
     * The lists start as empty mutable lists because decode calls add on them directly. If they
     * were null, the first repeated tag would fail.
     */
    public Builder() {
      plmnList = Internal.newMutableList();
      fplmnList = Internal.newMutableList();
      encryptionType = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder userCode(String userCode) {
      this.userCode = userCode;
      return this;
    }

    public Builder btSimName(String btSimName) {
      this.btSimName = btSimName;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder iccid(String iccid) {
      this.iccid = iccid;
      return this;
    }

    public Builder msisidn(String msisidn) {
      this.msisidn = msisidn;
      return this;
    }

    public Builder smsp(String smsp) {
      this.smsp = smsp;
      return this;
    }

    public Builder cr(String cr) {
      this.cr = cr;
      return this;
    }

    public Builder rat(Integer rat) {
      this.rat = rat;
      return this;
    }

    public Builder plmnList(List<EquivalentPlmnInfo> plmnList) {
      // Null elements are rejected here. The list is stored by reference, though, so later changes
      // to it by the caller still show up if they happen before build(), which is where the
      // immutable copy is made.
      Internal.checkElementsNotNull(plmnList);
      this.plmnList = plmnList;
      return this;
    }

    public Builder fplmnList(List<FplmnPlmnInfo> fplmnList) {
      // Same rule as plmnList: elements must not be null, and the list is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(fplmnList);
      this.fplmnList = fplmnList;
      return this;
    }

    /**
     * APN名称
     */
    public Builder apn(String apn) {
      this.apn = apn;
      return this;
    }

    public Builder vsimType(Integer vsimType) {
      this.vsimType = vsimType;
      return this;
    }

    public Builder ki(String ki) {
      this.ki = ki;
      return this;
    }

    public Builder opc(String opc) {
      this.opc = opc;
      return this;
    }

    public Builder expiredTime(Long expiredTime) {
      this.expiredTime = expiredTime;
      return this;
    }

    public Builder btsimControl(Long btsimControl) {
      this.btsimControl = btsimControl;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder encryptionType(List<Integer> encryptionType) {
      // Same rule as the other list setters: elements must not be null, and the list is kept by
      // reference until build() copies it.
      Internal.checkElementsNotNull(encryptionType);
      this.encryptionType = encryptionType;
      return this;
    }

    @Override
    public BtSimDispatchOrSwitchVsimResp build() {
      // errorCode is the only field checked. Every other field may be null, and the lists may be
      // empty.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      // buildUnknownFields gathers the unknown fields added through addUnknownField or
      // addUnknownFields into the byte string stored on the new message.
      return new BtSimDispatchOrSwitchVsimResp(errorCode, userCode, btSimName, imsi, iccid, msisidn, smsp, cr, rat, plmnList, fplmnList, apn, vsimType, ki, opc, expiredTime, btsimControl, dateTime, encryptionType, super.buildUnknownFields());
    }
  }
}
