/*
 * Describes one unusable entry as two strings (mcc and mnc), a required uint32 errorCode and an
 * optional uint32 subErr, and converts it to and from the protobuf wire format. Instances are
 * immutable and change only through newBuilder() and Builder.build(), which requires mcc, mnc and
 * errorCode but accepts a null subErr. The nested adapter writes tags 1 to 4 in order, leaving out
 * tag 4 when subErr is null, and then the unknown bytes; encodedSize follows the same rule so the
 * two stay in step. decode fills a Builder tag by tag and ends with build().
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

public final class SoftsimDetailUnusable extends Message<SoftsimDetailUnusable, SoftsimDetailUnusable.Builder> {
  public static final ProtoAdapter<SoftsimDetailUnusable> ADAPTER = new ProtoAdapter_SoftsimDetailUnusable();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  /**
   * These defaults are not filled in by build(), so errorCode must be set explicitly even when it
   * is 0.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_SUBERR = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String mcc;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String mnc;

  /**
   * The uint32 value is held in a signed Integer, so wire values above 2147483647 appear negative;
   * for example, 4294967295 decodes as -1 and encodes back to the same bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * This is the only optional field: null means absent, so it is left out of encoding, the size
   * count and toString, and it hashes as 0.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer subErr;

  /**
   * Creates an entry that keeps no unknown fields; pass null for subErr to leave it out.
   */
  public SoftsimDetailUnusable(String mcc, String mnc, Integer errorCode, Integer subErr) {
    this(mcc, mnc, errorCode, subErr, ByteString.EMPTY);
  }

  public SoftsimDetailUnusable(String mcc, String mnc, Integer errorCode, Integer subErr,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mcc = mcc;
    this.mnc = mnc;
    this.errorCode = errorCode;
    this.subErr = subErr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.errorCode = errorCode;
    builder.subErr = subErr;
    // Unknown bytes are copied so that a rebuilt entry re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimDetailUnusable)) return false;
    SoftsimDetailUnusable o = (SoftsimDetailUnusable) other;
    // Internal.equals is used for subErr because it may be null; two null values compare equal,
    // while the required fields are compared directly.
    return unknownFields().equals(o.unknownFields())
        && mcc.equals(o.mcc)
        && mnc.equals(o.mnc)
        && errorCode.equals(o.errorCode)
        && Internal.equals(subErr, o.subErr);
  }

  @Override
  public int hashCode() {
    // The base Message caches the hash; 0 stands for not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mcc.hashCode();
      result = result * 37 + mnc.hashCode();
      result = result * 37 + errorCode.hashCode();
      // An absent subErr contributes 0, so null and absent hash the same way.
      result = result * 37 + (subErr != null ? subErr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", mcc=").append(mcc);
    builder.append(", mnc=").append(mnc);
    builder.append(", errorCode=").append(errorCode);
    if (subErr != null) builder.append(", subErr=").append(subErr);
    // Turns the leading ", " into the class name, e.g. ", mcc=a, mnc=b, errorCode=5" becomes
    // "SoftsimDetailUnusable{mcc=a, mnc=b, errorCode=5}" when subErr is null.
    return builder.replace(0, 2, "SoftsimDetailUnusable{").append('}').toString();
  }

  private static final class ProtoAdapter_SoftsimDetailUnusable extends ProtoAdapter<SoftsimDetailUnusable> {
    ProtoAdapter_SoftsimDetailUnusable() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimDetailUnusable.class);
    }

    @Override
    public int encodedSize(SoftsimDetailUnusable value) {
      // Adds 0 for a null subErr, matching encode, which then writes no tag 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mnc)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.errorCode)
          + (value.subErr != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.subErr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimDetailUnusable value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mnc);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.errorCode);
      // Tag 4 is written only when set, so a decoder sees no subErr rather than 0.
      if (value.subErr != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.subErr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimDetailUnusable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this beginMessage with the endMessage after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags overwrite, so the last errorCode read wins.
          case 3: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.subErr(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag beyond 4 is read raw with its own encoding and kept as an unknown field.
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
    public SoftsimDetailUnusable redact(SoftsimDetailUnusable value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown bytes; all four declared fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters both write the same state, and nothing is checked until
   * build().
   */
  public static final class Builder extends Message.Builder<SoftsimDetailUnusable, Builder> {
    public String mcc;

    public String mnc;

    public Integer errorCode;

    public Integer subErr;

    public Builder() {
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder subErr(Integer subErr) {
      this.subErr = subErr;
      return this;
    }

    @Override
    public SoftsimDetailUnusable build() {
      // subErr is left out of this check because it is optional; a null value builds an entry with
      // no tag 4.
      if (mcc == null
          || mnc == null
          || errorCode == null) {
        throw Internal.missingRequiredFields(mcc, "mcc",
            mnc, "mnc",
            errorCode, "errorCode");
      }
      return new SoftsimDetailUnusable(mcc, mnc, errorCode, subErr, super.buildUnknownFields());
    }
  }
}
