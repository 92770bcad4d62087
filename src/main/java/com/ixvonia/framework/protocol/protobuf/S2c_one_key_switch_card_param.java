/*
 * Holds an immutable protobuf message made of six required integer settings and a repeated list of
 * URL strings, built on the Wire runtime. The nested adapter turns it into bytes and back.
 * Decoding fills a Builder tag by tag, and Builder.build rejects any missing required field before
 * it calls the full constructor. newBuilder copies a message back into a Builder for editing. Tags
 * that decode does not recognise are kept as unknown fields, and encode writes them back out.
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
 * A built instance does not change: every scalar is final and urls is an immutable copy, so equals
 * and the cached hashCode stay consistent.
 */
public final class S2c_one_key_switch_card_param extends Message<S2c_one_key_switch_card_param, S2c_one_key_switch_card_param.Builder> {
  /**
   * Every constructor passes this shared adapter to the Message superclass, which is how the
   * library finds the encoder for an instance.
   */
  public static final ProtoAdapter<S2c_one_key_switch_card_param> ADAPTER = new ProtoAdapter_S2c_one_key_switch_card_param();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for the six required scalars; build never substitutes them, so a missing field
   * raises an error instead of becoming 0.
   */
  public static final Integer DEFAULT_SIGNAL_3G_VALUE = 0;

  public static final Integer DEFAULT_SIGNAL_4G_VALUE = 0;

  public static final Integer DEFAULT_MAX_SWITCH_CNT = 0;

  public static final Integer DEFAULT_MAX_SWITCH_CNT_TIME = 0;

  public static final Integer DEFAULT_DOWNLOAD_RATE_HIGH_LEVEL = 0;

  public static final Integer DEFAULT_DOWNLOAD_RATE_LOW_LEVEL = 0;

  /**
   * Signed INT32: a negative value such as -1 is written as a 10-byte varint plus a 1-byte tag.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer signal_3g_value;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer signal_4g_value;

  /**
   * UINT32 reads the Java int as unsigned, so -1 is written as 4294967295 in 5 bytes, while values
   * from 0 to 127 take 1 byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer max_switch_cnt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer max_switch_cnt_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final Integer download_rate_high_level;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Integer download_rate_low_level;

  /**
   * Repeated tag 7: never null after construction and empty when the wire had no entries, which is
   * why toString checks isEmpty.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<String> urls;

  /**
   * Builds with no unknown fields; the null checks in Builder.build do not run on this path, so
   * callers must pass non-null scalars themselves.
   */
  public S2c_one_key_switch_card_param(Integer signal_3g_value, Integer signal_4g_value, Integer max_switch_cnt, Integer max_switch_cnt_time, Integer download_rate_high_level, Integer download_rate_low_level, List<String> urls) {
    this(signal_3g_value, signal_4g_value, max_switch_cnt, max_switch_cnt_time, download_rate_high_level, download_rate_low_level, urls, ByteString.EMPTY);
  }

  public S2c_one_key_switch_card_param(Integer signal_3g_value, Integer signal_4g_value, Integer max_switch_cnt, Integer max_switch_cnt_time, Integer download_rate_high_level, Integer download_rate_low_level, List<String> urls, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.signal_3g_value = signal_3g_value;
    this.signal_4g_value = signal_4g_value;
    this.max_switch_cnt = max_switch_cnt;
    this.max_switch_cnt_time = max_switch_cnt_time;
    this.download_rate_high_level = download_rate_high_level;
    this.download_rate_low_level = download_rate_low_level;
    // An immutable copy, so later edits to the caller's list cannot change this message or its
    // cached hash.
    this.urls = Internal.immutableCopyOf("urls", urls);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.signal_3g_value = signal_3g_value;
    builder.signal_4g_value = signal_4g_value;
    builder.max_switch_cnt = max_switch_cnt;
    builder.max_switch_cnt_time = max_switch_cnt_time;
    builder.download_rate_high_level = download_rate_high_level;
    builder.download_rate_low_level = download_rate_low_level;
    // A mutable copy, so adding to the builder's list leaves this message untouched.
    builder.urls = Internal.copyOf("urls", urls);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_one_key_switch_card_param)) return false;
    S2c_one_key_switch_card_param o = (S2c_one_key_switch_card_param) other;
    // Compares the unknown bytes first; urls must match element by element and in the same order.
    return unknownFields().equals(o.unknownFields())
        && signal_3g_value.equals(o.signal_3g_value)
        && signal_4g_value.equals(o.signal_4g_value)
        && max_switch_cnt.equals(o.max_switch_cnt)
        && max_switch_cnt_time.equals(o.max_switch_cnt_time)
        && download_rate_high_level.equals(o.download_rate_high_level)
        && download_rate_low_level.equals(o.download_rate_low_level)
        && urls.equals(o.urls);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache, where 0 means not computed yet, so a message whose real
    // hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash; Integer hashes to its own
      // value, so signal_3g_value 5 adds exactly 5.
      result = result * 37 + signal_3g_value.hashCode();
      result = result * 37 + signal_4g_value.hashCode();
      result = result * 37 + max_switch_cnt.hashCode();
      result = result * 37 + max_switch_cnt_time.hashCode();
      result = result * 37 + download_rate_high_level.hashCode();
      result = result * 37 + download_rate_low_level.hashCode();
      result = result * 37 + urls.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every entry starts with ", "; the replace below swaps the first two characters for the class
    // name and brace, giving S2c_one_key_switch_card_param{signal_3g_value=5, ...}.
    StringBuilder builder = new StringBuilder();
    builder.append(", signal_3g_value=").append(signal_3g_value);
    builder.append(", signal_4g_value=").append(signal_4g_value);
    builder.append(", max_switch_cnt=").append(max_switch_cnt);
    builder.append(", max_switch_cnt_time=").append(max_switch_cnt_time);
    builder.append(", download_rate_high_level=").append(download_rate_high_level);
    builder.append(", download_rate_low_level=").append(download_rate_low_level);
    // An empty urls list is left out of the text entirely.
    if (!urls.isEmpty()) builder.append(", urls=").append(urls);
    return builder.replace(0, 2, "S2c_one_key_switch_card_param{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_one_key_switch_card_param extends ProtoAdapter<S2c_one_key_switch_card_param> {
    ProtoAdapter_S2c_one_key_switch_card_param() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_one_key_switch_card_param.class);
    }

    @Override
    public int encodedSize(S2c_one_key_switch_card_param value) {
      // Adds the tag-plus-value size of each field. For example, tag 1 with value 5 costs 2 bytes,
      // and tag 3 with value 300 costs 3 bytes (a 1-byte tag and a 2-byte varint). The raw unknown
      // bytes are added unchanged.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.signal_3g_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.signal_4g_value)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_switch_cnt)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_switch_cnt_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.download_rate_high_level)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.download_rate_low_level)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.urls)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_one_key_switch_card_param value) throws IOException {
      // Fields are written in tag order, and the sizes must agree with encodedSize, because
      // writers of the enclosing message rely on that length.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.signal_3g_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.signal_4g_value);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_switch_cnt);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_switch_cnt_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.download_rate_high_level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.download_rate_low_level);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.urls);
      // Unknown fields go last and unchanged, so tags this class does not know survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_one_key_switch_card_param decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, and endMessage must receive the same token
      // once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the later setter call replaces the earlier value.
          case 1: builder.signal_3g_value(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.signal_4g_value(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.max_switch_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.max_switch_cnt_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.download_rate_high_level(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.download_rate_low_level(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 7 appends one string, so the order on the wire becomes the list
          // order.
          case 7: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding so the reader stays aligned, and
            // the raw value is kept on the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if any of tags 1 to 6 never appeared, so a truncated message fails here
      // instead of yielding nulls.
      return builder.build();
    }

    @Override
    public S2c_one_key_switch_card_param redact(S2c_one_key_switch_card_param value) {
      // No field is redacted: all seven values are copied, and only the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging area: decode and callers set fields here, and build produces the immutable
   * message.
   */
  public static final class Builder extends Message.Builder<S2c_one_key_switch_card_param, Builder> {
    public Integer signal_3g_value;

    public Integer signal_4g_value;

    public Integer max_switch_cnt;

    public Integer max_switch_cnt_time;

    public Integer download_rate_high_level;

    public Integer download_rate_low_level;

    public List<String> urls;

    public Builder() {
      // Starts as an empty mutable list so decode can append to urls directly.
      urls = Internal.newMutableList();
    }

    public Builder signal_3g_value(Integer signal_3g_value) {
      this.signal_3g_value = signal_3g_value;
      return this;
    }

    public Builder signal_4g_value(Integer signal_4g_value) {
      this.signal_4g_value = signal_4g_value;
      return this;
    }

    public Builder max_switch_cnt(Integer max_switch_cnt) {
      this.max_switch_cnt = max_switch_cnt;
      return this;
    }

    public Builder max_switch_cnt_time(Integer max_switch_cnt_time) {
      this.max_switch_cnt_time = max_switch_cnt_time;
      return this;
    }

    public Builder download_rate_high_level(Integer download_rate_high_level) {
      this.download_rate_high_level = download_rate_high_level;
      return this;
    }

    public Builder download_rate_low_level(Integer download_rate_low_level) {
      this.download_rate_low_level = download_rate_low_level;
      return this;
    }

    public Builder urls(List<String> urls) {
      // Null elements are rejected here, but the list is stored as passed, so changes to it before
      // build still show up in the built message.
      Internal.checkElementsNotNull(urls);
      this.urls = urls;
      return this;
    }

    @Override
    public S2c_one_key_switch_card_param build() {
      // Only the six scalars are required; an empty urls list is allowed.
      if (signal_3g_value == null
          || signal_4g_value == null
          || max_switch_cnt == null
          || max_switch_cnt_time == null
          || download_rate_high_level == null
          || download_rate_low_level == null) {
        // Passes each value with its name so the exception can list exactly which fields were
        // null.
        throw Internal.missingRequiredFields(signal_3g_value, "signal_3g_value",
            signal_4g_value, "signal_4g_value",
            max_switch_cnt, "max_switch_cnt",
            max_switch_cnt_time, "max_switch_cnt_time",
            download_rate_high_level, "download_rate_high_level",
            download_rate_low_level, "download_rate_low_level");
      }
      // The constructor takes an immutable copy of urls, so later edits to this builder's list do
      // not affect the returned message.
      return new S2c_one_key_switch_card_param(signal_3g_value, signal_4g_value, max_switch_cnt, max_switch_cnt_time, download_rate_high_level, download_rate_low_level, urls, super.buildUnknownFields());
    }
  }
}
