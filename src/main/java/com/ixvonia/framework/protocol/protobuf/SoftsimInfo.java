/*
 * Defines an immutable protocol-buffer message of seventeen fields on the Wire runtime. Values are
 * gathered in the nested Builder, checked in build(), and frozen into SoftsimInfo; newBuilder()
 * turns an instance back into an editable Builder. The private adapter converts between instances
 * and bytes: decode reads tags into a Builder and finishes with build(), while encodedSize and
 * encode walk the same fields in ascending tag order and skip null optional ones. Tags the adapter
 * does not recognise are kept as unknown-field bytes and written back out, so a decode-then-encode
 * round trip preserves them.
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

public final class SoftsimInfo extends Message<SoftsimInfo, SoftsimInfo.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message, and the wire form of every
   * instance is produced and read through it.
   */
  public static final ProtoAdapter<SoftsimInfo> ADAPTER = new ProtoAdapter_SoftsimInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are exposed to callers only; neither build() nor the constructors
   * substitute them, so an optional field that was never set stays null rather than taking its
   * default.
   */
  public static final Long DEFAULT_IMSI = 0L;

  public static final Boolean DEFAULT_USABLE = false;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Long DEFAULT_VIRTUALIMEI = 0L;

  public static final String DEFAULT_APN = "";

  public static final Boolean DEFAULT_ROAMEANBLE = false;

  public static final Integer DEFAULT_RAT = 0;

  public static final String DEFAULT_KI = "";

  public static final String DEFAULT_OPC = "";

  public static final String DEFAULT_ICCID = "";

  public static final String DEFAULT_MSISDN = "";

  public static final String DEFAULT_PLMNBINREF = "";

  public static final String DEFAULT_FEEBINREF = "";

  public static final String DEFAULT_FPLMNREF = "";

  public static final Integer DEFAULT_PRIORITY = 0;

  public static final Long DEFAULT_TERMOFVALIDITY = 0L;

  /**
   * The three REQUIRED fields (tags 1 to 3) are always written by encode and must be non-null for
   * build() to succeed. UINT64 values are held in a signed Long, so a wire value above
   * Long.MAX_VALUE reads back as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imsi;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean usable;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long timeStamp;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long virtualImei;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apn;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean roamEanble;

  /**
   * UINT32 held in a signed Integer, so wire values above Integer.MAX_VALUE appear negative in
   * Java.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rat;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ki;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String opc;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iccid;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msisdn;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plmnBinRef;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feeBinRef;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fplmnRef;

  /**
   * Plain INT32 varint encoding: a negative value is sign-extended, so priority = -1 costs one tag
   * byte plus ten value bytes, eleven in all.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer priority;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long termOfValidity;

  /**
   * Repeated field: each element is written as its own tag-18 record, and decode appends one
   * element per record it meets.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uasbleMcc;

  /**
   * Convenience constructor for instances with no unknown fields; it delegates with an empty byte
   * string.
   */
  public SoftsimInfo(Long imsi, Boolean usable, Long timeStamp, Long virtualImei, String apn,
      Boolean roamEanble, Integer rat, String ki, String opc, String iccid, String msisdn,
      String plmnBinRef, String feeBinRef, String fplmnRef, Integer priority, Long termOfValidity,
      List<String> uasbleMcc) {
    this(imsi, usable, timeStamp, virtualImei, apn, roamEanble, rat, ki, opc, iccid, msisdn, plmnBinRef, feeBinRef, fplmnRef, priority, termOfValidity, uasbleMcc, ByteString.EMPTY);
  }

  /**
   * Canonical constructor that every construction path ends in. It performs no null checks on the
   * required fields, so only instances made through build() are guaranteed to satisfy equals and
   * hashCode, which dereference them directly.
   */
  public SoftsimInfo(Long imsi, Boolean usable, Long timeStamp, Long virtualImei, String apn,
      Boolean roamEanble, Integer rat, String ki, String opc, String iccid, String msisdn,
      String plmnBinRef, String feeBinRef, String fplmnRef, Integer priority, Long termOfValidity,
      List<String> uasbleMcc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imsi = imsi;
    this.usable = usable;
    this.timeStamp = timeStamp;
    this.virtualImei = virtualImei;
    this.apn = apn;
    this.roamEanble = roamEanble;
    this.rat = rat;
    this.ki = ki;
    this.opc = opc;
    this.iccid = iccid;
    this.msisdn = msisdn;
    this.plmnBinRef = plmnBinRef;
    this.feeBinRef = feeBinRef;
    this.fplmnRef = fplmnRef;
    this.priority = priority;
    this.termOfValidity = termOfValidity;
    // The list is stored as an immutable copy, so later changes to the caller's list or to a
    // Builder's list do not reach this message.
    this.uasbleMcc = Internal.immutableCopyOf("uasbleMcc", uasbleMcc);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imsi = imsi;
    builder.usable = usable;
    builder.timeStamp = timeStamp;
    builder.virtualImei = virtualImei;
    builder.apn = apn;
    builder.roamEanble = roamEanble;
    builder.rat = rat;
    builder.ki = ki;
    builder.opc = opc;
    builder.iccid = iccid;
    builder.msisdn = msisdn;
    builder.plmnBinRef = plmnBinRef;
    builder.feeBinRef = feeBinRef;
    builder.fplmnRef = fplmnRef;
    builder.priority = priority;
    builder.termOfValidity = termOfValidity;
    // The builder gets its own mutable copy of the list, so adding to it does not touch this
    // message's immutable list.
    builder.uasbleMcc = Internal.copyOf("uasbleMcc", uasbleMcc);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable, unchecked staging area: fields are public and may be set directly or through the
   * chaining setters, and no validation happens until build().
   */
  public static final class Builder extends Message.Builder<SoftsimInfo, Builder> {
    public Long imsi;

    public Boolean usable;

    public Long timeStamp;

    public Long virtualImei;

    public String apn;

    public Boolean roamEanble;

    public Integer rat;

    public String ki;

    public String opc;

    public String iccid;

    public String msisdn;

    public String plmnBinRef;

    public String feeBinRef;

    public String fplmnRef;

    public Integer priority;

    public Long termOfValidity;

    public List<String> uasbleMcc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append tag-18 elements straight into
      // it without a setter call.
      uasbleMcc = Internal.newMutableList();
    }

    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder usable(Boolean usable) {
      this.usable = usable;
      return this;
    }

    public Builder timeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    public Builder virtualImei(Long virtualImei) {
      this.virtualImei = virtualImei;
      return this;
    }

    public Builder apn(String apn) {
      this.apn = apn;
      return this;
    }

    public Builder roamEanble(Boolean roamEanble) {
      this.roamEanble = roamEanble;
      return this;
    }

    public Builder rat(Integer rat) {
      this.rat = rat;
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

    public Builder iccid(String iccid) {
      this.iccid = iccid;
      return this;
    }

    public Builder msisdn(String msisdn) {
      this.msisdn = msisdn;
      return this;
    }

    public Builder plmnBinRef(String plmnBinRef) {
      this.plmnBinRef = plmnBinRef;
      return this;
    }

    public Builder feeBinRef(String feeBinRef) {
      this.feeBinRef = feeBinRef;
      return this;
    }

    public Builder fplmnRef(String fplmnRef) {
      this.fplmnRef = fplmnRef;
      return this;
    }

    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public Builder termOfValidity(Long termOfValidity) {
      this.termOfValidity = termOfValidity;
      return this;
    }

    public Builder uasbleMcc(List<String> uasbleMcc) {
      // Rejects a null list or a list containing null before storing it. The list is kept by
      // reference here and only copied when build() constructs the message.
      Internal.checkElementsNotNull(uasbleMcc);
      this.uasbleMcc = uasbleMcc;
      return this;
    }

    @Override
    public SoftsimInfo build() {
      if (imsi == null || usable == null || timeStamp == null) {
        throw Internal.missingRequiredFields(imsi, "imsi",
            usable, "usable",
            timeStamp, "timeStamp");
      }
      return new SoftsimInfo(imsi, usable, timeStamp, virtualImei, apn, roamEanble, rat, ki, opc, iccid, msisdn, plmnBinRef, feeBinRef, fplmnRef, priority, termOfValidity, uasbleMcc, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited adapter that turns SoftsimInfo into protobuf bytes and back; encodedSize and
   * encode must agree field for field, because the writer relies on the predicted size when this
   * message is nested in another one.
   */
  private static final class ProtoAdapter_SoftsimInfo extends ProtoAdapter<SoftsimInfo> {
    ProtoAdapter_SoftsimInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimInfo.class);
    }

    @Override
    public int encodedSize(SoftsimInfo value) {
      // Sum of the tagged sizes of each present field plus the raw unknown bytes. Example: imsi =
      // 5, usable = true, timeStamp = 300 and nothing else gives 2 + 2 + 3 bytes (one tag byte
      // each, and 300 needs two varint bytes), an empty list adds 0, total 7.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.usable)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timeStamp)
          + (value.virtualImei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.virtualImei) : 0)
          + (value.apn != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.apn) : 0)
          + (value.roamEanble != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.roamEanble) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.rat) : 0)
          + (value.ki != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ki) : 0)
          + (value.opc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.opc) : 0)
          + (value.iccid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.iccid) : 0)
          + (value.msisdn != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.msisdn) : 0)
          + (value.plmnBinRef != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.plmnBinRef) : 0)
          + (value.feeBinRef != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.feeBinRef) : 0)
          + (value.fplmnRef != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.fplmnRef) : 0)
          + (value.priority != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.priority) : 0)
          + (value.termOfValidity != null ? ProtoAdapter.UINT64.encodedSizeWithTag(17, value.termOfValidity) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.uasbleMcc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimInfo value) throws IOException {
      // Required fields are written unconditionally; optional fields follow in the same order and
      // with the same null checks used by encodedSize.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.usable);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timeStamp);
      if (value.virtualImei != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.virtualImei);
      }
      if (value.apn != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.apn);
      }
      if (value.roamEanble != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.roamEanble);
      }
      if (value.rat != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.rat);
      }
      if (value.ki != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ki);
      }
      if (value.opc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.opc);
      }
      if (value.iccid != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.iccid);
      }
      if (value.msisdn != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msisdn);
      }
      if (value.plmnBinRef != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.plmnBinRef);
      }
      if (value.feeBinRef != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.feeBinRef);
      }
      if (value.fplmnRef != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.fplmnRef);
      }
      if (value.priority != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.priority);
      }
      if (value.termOfValidity != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.termOfValidity);
      }
      // An empty list writes nothing, so an absent and an empty uasbleMcc encode identically.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.uasbleMcc);
      // Unknown fields go last, as raw bytes exactly as they were captured on decode or added
      // through the builder.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 once they are reached, and
      // endMessage must be called with the same token to leave the nested scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setters, so if a tag appears more than once, the last
          // occurrence wins.
          case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.usable(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.timeStamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.virtualImei(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.roamEanble(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.ki(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.opc(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.iccid(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.msisdn(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.plmnBinRef(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.feeBinRef(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.fplmnRef(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.priority(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.termOfValidity(ProtoAdapter.UINT64.decode(reader)); break;
          case 18: builder.uasbleMcc.add(ProtoAdapter.STRING.decode(reader)); break;
          // Any unrecognised tag is read with the raw adapter for its wire type and stored, which
          // keeps bytes from senders using other field sets intact for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Required-field validation happens here, after all tags are read, so field order in the
      // input does not matter.
      return builder.build();
    }

    @Override
    public SoftsimInfo redact(SoftsimInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimInfo)) return false;
    SoftsimInfo o = (SoftsimInfo) other;
    return unknownFields().equals(o.unknownFields())
        && imsi.equals(o.imsi)
        && usable.equals(o.usable)
        && timeStamp.equals(o.timeStamp)
        && Internal.equals(virtualImei, o.virtualImei)
        && Internal.equals(apn, o.apn)
        && Internal.equals(roamEanble, o.roamEanble)
        && Internal.equals(rat, o.rat)
        && Internal.equals(ki, o.ki)
        && Internal.equals(opc, o.opc)
        && Internal.equals(iccid, o.iccid)
        && Internal.equals(msisdn, o.msisdn)
        && Internal.equals(plmnBinRef, o.plmnBinRef)
        && Internal.equals(feeBinRef, o.feeBinRef)
        && Internal.equals(fplmnRef, o.fplmnRef)
        && Internal.equals(priority, o.priority)
        && Internal.equals(termOfValidity, o.termOfValidity)
        && uasbleMcc.equals(o.uasbleMcc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
    // message whose hash really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null optional
      // field. Example: unknown bytes hashing to h and imsi = 5 give h * 37 + 5 after this line.
      result = result * 37 + imsi.hashCode();
      result = result * 37 + usable.hashCode();
      result = result * 37 + timeStamp.hashCode();
      result = result * 37 + (virtualImei != null ? virtualImei.hashCode() : 0);
      result = result * 37 + (apn != null ? apn.hashCode() : 0);
      result = result * 37 + (roamEanble != null ? roamEanble.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (ki != null ? ki.hashCode() : 0);
      result = result * 37 + (opc != null ? opc.hashCode() : 0);
      result = result * 37 + (iccid != null ? iccid.hashCode() : 0);
      result = result * 37 + (msisdn != null ? msisdn.hashCode() : 0);
      result = result * 37 + (plmnBinRef != null ? plmnBinRef.hashCode() : 0);
      result = result * 37 + (feeBinRef != null ? feeBinRef.hashCode() : 0);
      result = result * 37 + (fplmnRef != null ? fplmnRef.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (termOfValidity != null ? termOfValidity.hashCode() : 0);
      result = result * 37 + uasbleMcc.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry is prefixed with ", "; imsi always comes first, so the leading two characters
    // are always present to be replaced below.
    builder.append(", imsi=").append(imsi);
    builder.append(", usable=").append(usable);
    builder.append(", timeStamp=").append(timeStamp);
    if (virtualImei != null) builder.append(", virtualImei=").append(virtualImei);
    if (apn != null) builder.append(", apn=").append(apn);
    if (roamEanble != null) builder.append(", roamEanble=").append(roamEanble);
    if (rat != null) builder.append(", rat=").append(rat);
    if (ki != null) builder.append(", ki=").append(ki);
    if (opc != null) builder.append(", opc=").append(opc);
    if (iccid != null) builder.append(", iccid=").append(iccid);
    if (msisdn != null) builder.append(", msisdn=").append(msisdn);
    if (plmnBinRef != null) builder.append(", plmnBinRef=").append(plmnBinRef);
    if (feeBinRef != null) builder.append(", feeBinRef=").append(feeBinRef);
    if (fplmnRef != null) builder.append(", fplmnRef=").append(fplmnRef);
    if (priority != null) builder.append(", priority=").append(priority);
    if (termOfValidity != null) builder.append(", termOfValidity=").append(termOfValidity);
    // An empty list is omitted, just as a null optional field is.
    if (!uasbleMcc.isEmpty()) builder.append(", uasbleMcc=").append(uasbleMcc);
    // Swaps the first ", " for the class prefix, so ", imsi=5, usable=true, timeStamp=300" becomes
    // "SoftsimInfo{imsi=5, usable=true, timeStamp=300}".
    return builder.replace(0, 2, "SoftsimInfo{").append('}').toString();
  }
}
