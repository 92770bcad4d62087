/*
 * Holds a message of seven unsigned 32-bit integers and one byte string, all required, and
 * converts it to and from protobuf wire format with the Wire library. Decoding runs through
 * ProtoAdapter_S2c_perf_log_cfg.decode, which fills a Builder tag by tag and then calls build, so
 * a payload lacking any of tags 1 to 8 fails there instead of producing a partial message.
 * Encoding writes tags 1 to 8 in order and then replays any unknown fields kept from decoding.
 * Instances are immutable; to change one, call newBuilder, edit the builder, then build.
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

public final class S2c_perf_log_cfg extends Message<S2c_perf_log_cfg, S2c_perf_log_cfg.Builder> {
  /**
   * Single codec instance, passed to every message through the superclass constructor and used by
   * encode, decode and redact.
   */
  public static final ProtoAdapter<S2c_perf_log_cfg> ADAPTER = new ProtoAdapter_S2c_perf_log_cfg();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults here and below, with an empty ByteString for item_bitmap. Builder does not fall
   * back to them, so build still fails if a field is left null.
   */
  public static final Integer DEFAULT_GLOCAL_ENBLE = 0;

  public static final Integer DEFAULT_TYPE_ENABLE = 0;

  public static final Integer DEFAULT_UPLOAD_LOCAL = 0;

  public static final Integer DEFAULT_UPLOAD_HOST = 0;

  public static final ByteString DEFAULT_ITEM_BITMAP = ByteString.EMPTY;

  public static final Integer DEFAULT_PERI_MR_INTVL = 0;

  public static final Integer DEFAULT_ACESS_AB_TIMEOUT = 0;

  public static final Integer DEFAULT_HOST_FAIL_TIMEOUT = 0;

  /**
   * Tag 1, unsigned varint. REQUIRED means build rejects null. Because UINT32 maps onto a signed
   * Java int, a wire value above Integer.MAX_VALUE decodes to a negative number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer glocal_enble;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2,
      label = WireField.Label.REQUIRED
  )
  public final Integer type_enable;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3,
      label = WireField.Label.REQUIRED
  )
  public final Integer upload_local;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4,
      label = WireField.Label.REQUIRED
  )
  public final Integer upload_host;

  /**
   * Tag 5, length-delimited bytes. An empty ByteString is a valid value distinct from null, which
   * build rejects.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 5,
      label = WireField.Label.REQUIRED
  )
  public final ByteString item_bitmap;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6,
      label = WireField.Label.REQUIRED
  )
  public final Integer peri_mr_intvl;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7,
      label = WireField.Label.REQUIRED
  )
  public final Integer acess_ab_timeout;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8,
      label = WireField.Label.REQUIRED
  )
  public final Integer host_fail_timeout;

  /**
   * Convenience constructor for a message with no unknown fields. It skips Builder's null checks,
   * so the caller supplies every field directly; equals, hashCode and encoding all read the fields
   * as given.
   */
  public S2c_perf_log_cfg(Integer glocal_enble, Integer type_enable, Integer upload_local,
      Integer upload_host, ByteString item_bitmap, Integer peri_mr_intvl, Integer acess_ab_timeout,
      Integer host_fail_timeout) {
    this(glocal_enble, type_enable, upload_local, upload_host, item_bitmap, peri_mr_intvl, acess_ab_timeout, host_fail_timeout, ByteString.EMPTY);
  }

  public S2c_perf_log_cfg(Integer glocal_enble, Integer type_enable, Integer upload_local,
      Integer upload_host, ByteString item_bitmap, Integer peri_mr_intvl, Integer acess_ab_timeout,
      Integer host_fail_timeout, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown-field bytes, which unknownFields() later
    // returns for equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.glocal_enble = glocal_enble;
    this.type_enable = type_enable;
    this.upload_local = upload_local;
    this.upload_host = upload_host;
    this.item_bitmap = item_bitmap;
    this.peri_mr_intvl = peri_mr_intvl;
    this.acess_ab_timeout = acess_ab_timeout;
    this.host_fail_timeout = host_fail_timeout;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing it never changes
   * this immutable instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.glocal_enble = glocal_enble;
    builder.type_enable = type_enable;
    builder.upload_local = upload_local;
    builder.upload_host = upload_host;
    builder.item_bitmap = item_bitmap;
    builder.peri_mr_intvl = peri_mr_intvl;
    builder.acess_ab_timeout = acess_ab_timeout;
    builder.host_fail_timeout = host_fail_timeout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_perf_log_cfg)) return false;
    S2c_perf_log_cfg o = (S2c_perf_log_cfg) other;
    // Unknown fields count toward equality: two messages with the same eight values differ if one
    // was decoded with an extra tag such as 9.
    return unknownFields().equals(o.unknownFields())
        && glocal_enble.equals(o.glocal_enble)
        && type_enable.equals(o.type_enable)
        && upload_local.equals(o.upload_local)
        && upload_host.equals(o.upload_host)
        && item_bitmap.equals(o.item_bitmap)
        && peri_mr_intvl.equals(o.peri_mr_intvl)
        && acess_ab_timeout.equals(o.acess_ab_timeout)
        && host_fail_timeout.equals(o.host_fail_timeout);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where zero means not yet computed. A
    // result that happens to be zero is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown-field hash, each step computes result * 37 plus the next field's
      // hash in declaration order. Reordering these lines changes every hash value.
      result = unknownFields().hashCode();
      result = result * 37 + glocal_enble.hashCode();
      result = result * 37 + type_enable.hashCode();
      result = result * 37 + upload_local.hashCode();
      result = result * 37 + upload_host.hashCode();
      result = result * 37 + item_bitmap.hashCode();
      result = result * 37 + peri_mr_intvl.hashCode();
      result = result * 37 + acess_ab_timeout.hashCode();
      result = result * 37 + host_fail_timeout.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " so all lines share one pattern; the two leading characters are
    // swapped for the class name at the end.
    builder.append(", glocal_enble=").append(glocal_enble);
    builder.append(", type_enable=").append(type_enable);
    builder.append(", upload_local=").append(upload_local);
    builder.append(", upload_host=").append(upload_host);
    builder.append(", item_bitmap=").append(item_bitmap);
    builder.append(", peri_mr_intvl=").append(peri_mr_intvl);
    builder.append(", acess_ab_timeout=").append(acess_ab_timeout);
    builder.append(", host_fail_timeout=").append(host_fail_timeout);
    // Replaces the first ", " with "S2c_perf_log_cfg{", giving for example
    // S2c_perf_log_cfg{glocal_enble=1, type_enable=0, ...}.
    return builder.replace(0, 2, "S2c_perf_log_cfg{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_perf_log_cfg extends ProtoAdapter<S2c_perf_log_cfg> {
    ProtoAdapter_S2c_perf_log_cfg() {
      // LENGTH_DELIMITED is how this message is framed when it is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_perf_log_cfg.class);
    }

    @Override
    public int encodedSize(S2c_perf_log_cfg value) {
      // Must cover exactly the fields encode writes, with the same tags and adapters, or a length
      // prefix computed from it will not match the bytes written. Example: glocal_enble 300 costs
      // one key byte (tag 1, varint type) plus two varint bytes, 3 in total; a 4-byte item_bitmap
      // costs key, length and data, 6 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.glocal_enble)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type_enable)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.upload_local)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.upload_host)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.item_bitmap)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.peri_mr_intvl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.acess_ab_timeout)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.host_fail_timeout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_perf_log_cfg value) throws IOException {
      // Writes tags in ascending order; decode accepts them in any order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.glocal_enble);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type_enable);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.upload_local);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.upload_host);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.item_bitmap);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.peri_mr_intvl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.acess_ab_timeout);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.host_fail_timeout);
      // Unknown fields captured at decode time are appended after the known ones, so their
      // original position in the input is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_perf_log_cfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message ends.
      // nextTag returns -1 once that end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
          case 1: builder.glocal_enble(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.type_enable(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.upload_local(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.upload_host(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.item_bitmap(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.peri_mr_intvl(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.acess_ab_timeout(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.host_fail_timeout(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field. Extra fields from a sender therefore survive a decode followed by a re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if any of tags 1 to 8 was absent from the input.
      return builder.build();
    }

    @Override
    public S2c_perf_log_cfg redact(S2c_perf_log_cfg value) {
      // No field here is marked for redaction, so only the unknown fields are dropped; the eight
      // known values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area. Its fields start null and stay null until set, which is how build
   * detects a missing required field.
   */
  public static final class Builder extends Message.Builder<S2c_perf_log_cfg, Builder> {
    public Integer glocal_enble;

    public Integer type_enable;

    public Integer upload_local;

    public Integer upload_host;

    public ByteString item_bitmap;

    public Integer peri_mr_intvl;

    public Integer acess_ab_timeout;

    public Integer host_fail_timeout;

    public Builder() {
    }

    /**
     * Setters return this for chaining and do no validation; null checks happen only in build.
     */
    public Builder glocal_enble(Integer glocal_enble) {
      this.glocal_enble = glocal_enble;
      return this;
    }

    public Builder type_enable(Integer type_enable) {
      this.type_enable = type_enable;
      return this;
    }

    public Builder upload_local(Integer upload_local) {
      this.upload_local = upload_local;
      return this;
    }

    public Builder upload_host(Integer upload_host) {
      this.upload_host = upload_host;
      return this;
    }

    public Builder item_bitmap(ByteString item_bitmap) {
      this.item_bitmap = item_bitmap;
      return this;
    }

    public Builder peri_mr_intvl(Integer peri_mr_intvl) {
      this.peri_mr_intvl = peri_mr_intvl;
      return this;
    }

    public Builder acess_ab_timeout(Integer acess_ab_timeout) {
      this.acess_ab_timeout = acess_ab_timeout;
      return this;
    }

    public Builder host_fail_timeout(Integer host_fail_timeout) {
      this.host_fail_timeout = host_fail_timeout;
      return this;
    }

    @Override
    public S2c_perf_log_cfg build() {
      // Checks all eight fields before constructing; any single null aborts the build.
      if (glocal_enble == null
          || type_enable == null
          || upload_local == null
          || upload_host == null
          || item_bitmap == null
          || peri_mr_intvl == null
          || acess_ab_timeout == null
          || host_fail_timeout == null) {
        // Passes each value together with its name so the exception can report which required
        // fields are null.
        throw Internal.missingRequiredFields(glocal_enble, "glocal_enble",
            type_enable, "type_enable",
            upload_local, "upload_local",
            upload_host, "upload_host",
            item_bitmap, "item_bitmap",
            peri_mr_intvl, "peri_mr_intvl",
            acess_ab_timeout, "acess_ab_timeout",
            host_fail_timeout, "host_fail_timeout");
      }
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields
      // into one ByteString for the new message.
      return new S2c_perf_log_cfg(glocal_enble, type_enable, upload_local, upload_host, item_bitmap, peri_mr_intvl, acess_ab_timeout, host_fail_timeout, super.buildUnknownFields());
    }
  }
}
