/*
 * Defines an immutable Wire protobuf message carrying a user name, mcc and mnc strings, an
 * unsigned 64-bit imei and a repeated list of SoftsimStatus entries. Messages come from the
 * Builder, whose build() refuses null required fields, or from decode(), which fills a Builder tag
 * by tag and then calls build(). ADAPTER writes tags 1 to 5 in order, followed by the raw bytes of
 * any fields decode() did not recognise, so those fields survive a decode and re-encode.
 * newBuilder() turns a message back into a Builder, and redact() uses that path.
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
 * Request to update softsim status
 */
public final class UpdateSoftsimStatusReq extends Message<UpdateSoftsimStatusReq, UpdateSoftsimStatusReq.Builder> {
  public static final ProtoAdapter<UpdateSoftsimStatusReq> ADAPTER = new ProtoAdapter_UpdateSoftsimStatusReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  public static final Long DEFAULT_IMEI = 0L;

  /**
   * Required, user name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String username;

  /**
   * Required, mcc
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String mcc;

  /**
   * Required, mnc
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String mnc;

  /**
   * Required, phone id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Long imei;

  /**
   * Optional, softsim array
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimStatus#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<SoftsimStatus> softsims;

  public UpdateSoftsimStatusReq(String username, String mcc, String mnc, Long imei,
      List<SoftsimStatus> softsims) {
    this(username, mcc, mnc, imei, softsims, ByteString.EMPTY);
  }

  /**
   * Keeps the strings and imei as given but stores an immutable copy of softsims, so later changes
   * to the caller's or a Builder's list do not reach this message. The shorter constructor passes
   * ByteString.EMPTY as unknownFields.
   */
  public UpdateSoftsimStatusReq(String username, String mcc, String mnc, Long imei,
      List<SoftsimStatus> softsims, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.mcc = mcc;
    this.mnc = mnc;
    this.imei = imei;
    this.softsims = Internal.immutableCopyOf("softsims", softsims);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.imei = imei;
    // A mutable copy, so redact() can rewrite builder.softsims in place without touching this
    // message's immutable list.
    builder.softsims = Internal.copyOf("softsims", softsims);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSoftsimStatusReq)) return false;
    UpdateSoftsimStatusReq o = (UpdateSoftsimStatusReq) other;
    // Unknown field bytes count too, so two messages with equal known fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && username.equals(o.username)
        && mcc.equals(o.mcc)
        && mnc.equals(o.mnc)
        && imei.equals(o.imei)
        && softsims.equals(o.softsims);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held by the Message superclass, where 0 means not yet computed, so a
    // message whose hash is truly 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + username.hashCode();
      result = result * 37 + mcc.hashCode();
      result = result * 37 + mnc.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + softsims.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the class name:
    // username u, mcc 1, mnc 2, imei 5 and no softsims gives UpdateSoftsimStatusReq{username=u,
    // mcc=1, mnc=2, imei=5}.
    StringBuilder builder = new StringBuilder();
    builder.append(", username=").append(username);
    builder.append(", mcc=").append(mcc);
    builder.append(", mnc=").append(mnc);
    builder.append(", imei=").append(imei);
    if (!softsims.isEmpty()) builder.append(", softsims=").append(softsims);
    return builder.replace(0, 2, "UpdateSoftsimStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateSoftsimStatusReq, Builder> {
    public String username;

    public String mcc;

    public String mnc;

    public Long imei;

    public List<SoftsimStatus> softsims;

    /**
     * softsims starts as an empty mutable list because decode() adds to it one element at a time.
     */
    public Builder() {
      softsims = Internal.newMutableList();
    }

    /**
     * Required, user name
     */
    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * Required, mcc
     */
    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    /**
     * Required, mnc
     */
    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    /**
     * Required, phone id
     */
    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    /**
     * Optional, softsim array
     */
    public Builder softsims(List<SoftsimStatus> softsims) {
      // Rejects null elements but keeps the given list itself; the immutable copy is made only
      // when build() calls the constructor.
      Internal.checkElementsNotNull(softsims);
      this.softsims = softsims;
      return this;
    }

    @Override
    public UpdateSoftsimStatusReq build() {
      // Only the four scalar fields are required, so an empty softsims list builds fine. The
      // value/name pairs let the thrown exception name exactly the fields that are still null.
      if (username == null
          || mcc == null
          || mnc == null
          || imei == null) {
        throw Internal.missingRequiredFields(username, "username",
            mcc, "mcc",
            mnc, "mnc",
            imei, "imei");
      }
      return new UpdateSoftsimStatusReq(username, mcc, mnc, imei, softsims, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSoftsimStatusReq extends ProtoAdapter<UpdateSoftsimStatusReq> {
    ProtoAdapter_UpdateSoftsimStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSoftsimStatusReq.class);
    }

    @Override
    public int encodedSize(UpdateSoftsimStatusReq value) {
      // Must match encode() field for field, since it sizes this message when it is framed inside
      // another; unknown fields add their raw byte count.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mnc)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.imei)
          + SoftsimStatus.ADAPTER.asRepeated().encodedSizeWithTag(5, value.softsims)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSoftsimStatusReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mnc);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.imei);
      SoftsimStatus.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.softsims);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSoftsimStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() gives -1 at the message end. Tags may come in any order, a repeated scalar tag
      // keeps the last value, and each tag 5 adds one softsim.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.softsims.add(SoftsimStatus.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so
          // encode() writes them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tags 1 to 4 did not all appear in the input.
      return builder.build();
    }

    @Override
    public UpdateSoftsimStatusReq redact(UpdateSoftsimStatusReq value) {
      // Works on a builder copy: each softsim goes through SoftsimStatus redaction, unknown fields
      // are dropped, and the four scalar fields are left as they were.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.softsims, SoftsimStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
