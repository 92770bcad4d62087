/*
 * Defines an immutable Wire protobuf message with six required fields: four uint64 values, one
 * string and one bool, plus any unknown fields it received. The nested Builder collects the
 * values, and build throws if any of them is null. The private adapter writes tags 1 to 6 in
 * order, followed by the raw unknown bytes. It decodes by reading tags until the message ends and
 * then calls build. newBuilder copies a message back into a Builder, and redact uses that copy to
 * drop the unknown fields.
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

public final class AcountPackage extends Message<AcountPackage, AcountPackage.Builder> {
  /**
   * The one adapter instance, passed to the Message superclass, which uses it to encode and decode
   * every instance.
   */
  public static final ProtoAdapter<AcountPackage> ADAPTER = new ProtoAdapter_AcountPackage();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_INTFLOWBYTE = 0L;

  public static final Long DEFAULT_SURPLUSFLOWBYTE = 0L;

  public static final Long DEFAULT_ACTIVATIONTIME = 0L;

  public static final Long DEFAULT_EXPIRETIME = 0L;

  public static final String DEFAULT_PACKAGENAME = "";

  public static final Boolean DEFAULT_ISUSED = false;

  /**
   * Number of bytes（bytes）
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Long intflowbyte;

  /**
   * Number of bytes left in the package（bytes）
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Long surplusflowbyte;

  /**
   * Package activation time
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Long activationtime;

  /**
   * Package expiration time
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Long expiretime;

  /**
   * Package name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final String packagename;

  /**
   * Whether it is used
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Boolean isused;

  /**
   * Stores the values without null checks. Only Builder.build checks that all six fields are
   * present.
   */
  public AcountPackage(Long intflowbyte, Long surplusflowbyte, Long activationtime,
      Long expiretime, String packagename, Boolean isused) {
    this(intflowbyte, surplusflowbyte, activationtime, expiretime, packagename, isused, ByteString.EMPTY);
  }

  public AcountPackage(Long intflowbyte, Long surplusflowbyte, Long activationtime,
      Long expiretime, String packagename, Boolean isused, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.intflowbyte = intflowbyte;
    this.surplusflowbyte = surplusflowbyte;
    this.activationtime = activationtime;
    this.expiretime = expiretime;
    this.packagename = packagename;
    this.isused = isused;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.intflowbyte = intflowbyte;
    builder.surplusflowbyte = surplusflowbyte;
    builder.activationtime = activationtime;
    builder.expiretime = expiretime;
    builder.packagename = packagename;
    builder.isused = isused;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AcountPackage)) return false;
    AcountPackage o = (AcountPackage) other;
    // Two messages are equal only when the unknown bytes and all six fields match by equals.
    return unknownFields().equals(o.unknownFields())
        && intflowbyte.equals(o.intflowbyte)
        && surplusflowbyte.equals(o.surplusflowbyte)
        && activationtime.equals(o.activationtime)
        && expiretime.equals(o.expiretime)
        && packagename.equals(o.packagename)
        && isused.equals(o.isused);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. The value
    // is therefore computed on first use and reused after that. Multiplying by 37 before each
    // field makes the field order count.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + intflowbyte.hashCode();
      result = result * 37 + surplusflowbyte.hashCode();
      result = result * 37 + activationtime.hashCode();
      result = result * 37 + expiretime.hashCode();
      result = result * 37 + packagename.hashCode();
      result = result * 37 + isused.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", intflowbyte=").append(intflowbyte);
    builder.append(", surplusflowbyte=").append(surplusflowbyte);
    builder.append(", activationtime=").append(activationtime);
    builder.append(", expiretime=").append(expiretime);
    builder.append(", packagename=").append(packagename);
    builder.append(", isused=").append(isused);
    // Every field is appended with a leading ", ". replace swaps the first two characters for the
    // class name and a brace, so ", intflowbyte=1, ..." becomes "AcountPackage{intflowbyte=1,
    // ...}".
    return builder.replace(0, 2, "AcountPackage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcountPackage, Builder> {
    public Long intflowbyte;

    public Long surplusflowbyte;

    public Long activationtime;

    public Long expiretime;

    public String packagename;

    public Boolean isused;

    public Builder() {
    }

    /**
     * Number of bytes（bytes）
     */
    public Builder intflowbyte(Long intflowbyte) {
      this.intflowbyte = intflowbyte;
      return this;
    }

    /**
     * Number of bytes left in the package（bytes）
     */
    public Builder surplusflowbyte(Long surplusflowbyte) {
      this.surplusflowbyte = surplusflowbyte;
      return this;
    }

    /**
     * Package activation time
     */
    public Builder activationtime(Long activationtime) {
      this.activationtime = activationtime;
      return this;
    }

    /**
     * Package expiration time
     */
    public Builder expiretime(Long expiretime) {
      this.expiretime = expiretime;
      return this;
    }

    /**
     * Package name
     */
    public Builder packagename(String packagename) {
      this.packagename = packagename;
      return this;
    }

    /**
     * Whether it is used
     */
    public Builder isused(Boolean isused) {
      this.isused = isused;
      return this;
    }

    @Override
    public AcountPackage build() {
      // All six fields are required. missingRequiredFields builds an exception whose message names
      // each null field.
      if (intflowbyte == null
          || surplusflowbyte == null
          || activationtime == null
          || expiretime == null
          || packagename == null
          || isused == null) {
        throw Internal.missingRequiredFields(intflowbyte, "intflowbyte",
            surplusflowbyte, "surplusflowbyte",
            activationtime, "activationtime",
            expiretime, "expiretime",
            packagename, "packagename",
            isused, "isused");
      }
      // buildUnknownFields returns the bytes gathered by addUnknownField and addUnknownFields, or
      // an empty ByteString if none were added.
      return new AcountPackage(intflowbyte, surplusflowbyte, activationtime, expiretime, packagename, isused, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcountPackage extends ProtoAdapter<AcountPackage> {
    ProtoAdapter_AcountPackage() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, AcountPackage.class);
    }

    @Override
    public int encodedSize(AcountPackage value) {
      // Adds each tagged field's size to the length of the raw unknown bytes, which is exactly
      // what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.intflowbyte)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.surplusflowbyte)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.activationtime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.expiretime)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.packagename)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isused)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcountPackage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.intflowbyte);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.surplusflowbyte);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.activationtime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.expiretime);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.packagename);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isused);
      // The unknown bytes are written after the known fields, so fields this schema does not know
      // survive a decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcountPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage needs the token from beginMessage to finish reading exactly this message's
      // bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because each setter simply replaces the
          // field.
          case 1: builder.intflowbyte(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.surplusflowbyte(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.activationtime(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.expiretime(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.packagename(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.isused(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // A tag that is not recognized is decoded by its wire type alone and kept, so the
            // message writes it back out when encoded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any of tags 1 to 6.
      return builder.build();
    }

    @Override
    public AcountPackage redact(AcountPackage value) {
      // Redaction here only clears the unknown fields; no field is marked as redacted, so all six
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
