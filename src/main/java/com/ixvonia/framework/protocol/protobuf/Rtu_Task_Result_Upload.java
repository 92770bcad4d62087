/*
 * Defines an immutable Wire protobuf message with eight required fields (key, result,
 * registerPlmn, registerRat, lac, cellid, speed, failReason) plus any unrecognised fields read off
 * the wire. Instances come from Builder, whose build() rejects any unset field, or from
 * ADAPTER.decode, which fills a Builder tag by tag and then calls build(). ADAPTER's encodedSize
 * and encode walk the same fields in tag order 1 to 8 and then append the kept unknown bytes, so a
 * decoded message re-encodes with its extra fields intact. newBuilder copies a message back into a
 * Builder for edits.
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

public final class Rtu_Task_Result_Upload extends Message<Rtu_Task_Result_Upload, Rtu_Task_Result_Upload.Builder> {
  /**
   * Single codec shared by every instance; the constructor hands it to the Message superclass, and
   * encoding, decoding and redaction all go through it.
   */
  public static final ProtoAdapter<Rtu_Task_Result_Upload> ADAPTER = new ProtoAdapter_Rtu_Task_Result_Upload();

  private static final long serialVersionUID = 0L;

  /**
   * Per-field defaults; build() never substitutes them, so a caller must set each field
   * explicitly, even to these values.
   */
  public static final String DEFAULT_KEY = "";

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_REGISTERPLMN = "";

  public static final Integer DEFAULT_REGISTERRAT = 0;

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CELLID = 0;

  public static final String DEFAULT_SPEED = "";

  public static final String DEFAULT_FAILREASON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String key;

  /**
   * INT32 sign-extends negatives to 64 bits on the wire, so a result of -1 costs ten bytes of
   * varint rather than one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String registerPlmn;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer registerRat;

  /**
   * UINT32 writes the int's bits as an unsigned varint: -1 goes out as 4294967295 in five bytes,
   * and a decoded value above Integer.MAX_VALUE comes back negative.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer lac;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cellid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String speed;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String failReason;

  /**
   * Builds a message with no unknown fields; unlike Builder.build(), neither constructor checks
   * for null fields.
   */
  public Rtu_Task_Result_Upload(String key, Integer result, String registerPlmn, Integer registerRat, Integer lac, Integer cellid, String speed, String failReason) {
    this(key, result, registerPlmn, registerRat, lac, cellid, speed, failReason, ByteString.EMPTY);
  }

  public Rtu_Task_Result_Upload(String key, Integer result, String registerPlmn, Integer registerRat, Integer lac, Integer cellid, String speed, String failReason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.result = result;
    this.registerPlmn = registerPlmn;
    this.registerRat = registerRat;
    this.lac = lac;
    this.cellid = cellid;
    this.speed = speed;
    this.failReason = failReason;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the untouched copy yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.key = key;
    builder.result = result;
    builder.registerPlmn = registerPlmn;
    builder.registerRat = registerRat;
    builder.lac = lac;
    builder.cellid = cellid;
    builder.speed = speed;
    builder.failReason = failReason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Rtu_Task_Result_Upload)) return false;
    Rtu_Task_Result_Upload o = (Rtu_Task_Result_Upload) other;
    // Unknown fields take part in equality: two messages with the same eight fields but different
    // extra bytes are unequal. The field-by-field equals calls rely on every field being non-null,
    // as build() ensures.
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && result.equals(o.result)
        && registerPlmn.equals(o.registerPlmn)
        && registerRat.equals(o.registerRat)
        && lac.equals(o.lac)
        && cellid.equals(o.cellid)
        && speed.equals(o.speed)
        && failReason.equals(o.failReason);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the field inherited from Message, with 0 meaning "not computed"; a hash
    // that truly comes out as 0 is recomputed on each call. The local named result shadows the
    // field, hence this.result below.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + registerPlmn.hashCode();
      result = result * 37 + registerRat.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + cellid.hashCode();
      result = result * 37 + speed.hashCode();
      result = result * 37 + failReason.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", "; the final replace swaps the first two characters for the prefix,
    // so ", key=a, ..." becomes "Rtu_Task_Result_Upload{key=a, ...}".
    builder.append(", key=").append(key);
    builder.append(", result=").append(result);
    builder.append(", registerPlmn=").append(registerPlmn);
    builder.append(", registerRat=").append(registerRat);
    builder.append(", lac=").append(lac);
    builder.append(", cellid=").append(cellid);
    builder.append(", speed=").append(speed);
    builder.append(", failReason=").append(failReason);
    return builder.replace(0, 2, "Rtu_Task_Result_Upload{").append('}').toString();
  }

  private static final class ProtoAdapter_Rtu_Task_Result_Upload extends ProtoAdapter<Rtu_Task_Result_Upload> {
    ProtoAdapter_Rtu_Task_Result_Upload() {
      // LENGTH_DELIMITED tells Wire that, when nested in another message, this one is written as a
      // size prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Rtu_Task_Result_Upload.class);
    }

    @Override
    public int encodedSize(Rtu_Task_Result_Upload value) {
      // Must agree byte for byte with encode(), because the size feeds the length prefix when this
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.result)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.registerPlmn)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.registerRat)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lac)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.cellid)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.speed)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.failReason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Rtu_Task_Result_Upload value) throws IOException {
      // Fields are written in ascending tag order; decode() accepts any order, so this order
      // matters only for byte-identical output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.result);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.registerPlmn);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.registerRat);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lac);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.cellid);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.speed);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.failReason);
      // Unknown fields are already encoded with their tags and are copied raw after the known
      // ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Rtu_Task_Result_Upload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage so the reader returns to the
      // enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice simply overwrites the
      // earlier value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.registerPlmn(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.registerRat(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.speed(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.failReason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw by its wire type and kept, so re-encoding does
            // not lose data from a newer schema.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing any of tags 1 to 8 fails here rather than producing a partly filled
      // instance.
      return builder.build();
    }

    @Override
    public Rtu_Task_Result_Upload redact(Rtu_Task_Result_Upload value) {
      // Only unknown fields are stripped; no field here is marked redacted, so all eight values
      // survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chained setters;
   * nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<Rtu_Task_Result_Upload, Builder> {
    public String key;

    public Integer result;

    public String registerPlmn;

    public Integer registerRat;

    public Integer lac;

    public Integer cellid;

    public String speed;

    public String failReason;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder registerPlmn(String registerPlmn) {
      this.registerPlmn = registerPlmn;
      return this;
    }

    public Builder registerRat(Integer registerRat) {
      this.registerRat = registerRat;
      return this;
    }

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
      return this;
    }

    public Builder speed(String speed) {
      this.speed = speed;
      return this;
    }

    public Builder failReason(String failReason) {
      this.failReason = failReason;
      return this;
    }

    @Override
    public Rtu_Task_Result_Upload build() {
      // Every field is required. For example, a Builder with only key set throws, and the
      // exception names the other seven fields as missing.
      if (key == null
          || result == null
          || registerPlmn == null
          || registerRat == null
          || lac == null
          || cellid == null
          || speed == null
          || failReason == null) {
        throw Internal.missingRequiredFields(key, "key",
            result, "result",
            registerPlmn, "registerPlmn",
            registerRat, "registerRat",
            lac, "lac",
            cellid, "cellid",
            speed, "speed",
            failReason, "failReason");
      }
      // Unknown fields gathered via addUnknownField or addUnknownFields become the new message's
      // unknown bytes.
      return new Rtu_Task_Result_Upload(key, result, registerPlmn, registerRat, lac, cellid, speed, failReason, super.buildUnknownFields());
    }
  }
}
