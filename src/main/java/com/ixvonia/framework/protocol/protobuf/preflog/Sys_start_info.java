/*
 * Holds one immutable boot record — the start mode, the abnormal reboot count and the abnormal
 * reason — and converts it to and from protobuf bytes through the Wire library. Values enter
 * through the Builder or a constructor. The nested adapter writes each non-null field under tags 1
 * to 3 and reads them back, adding unrecognized tags and unmapped enum numbers to unknownFields.
 * Both enum fields depend on the fromValue tables of Sys_start_type and Sys_abnormal_boot_reason,
 * so a number missing from those tables never reaches the typed field.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Sys_start_info extends Message<Sys_start_info, Sys_start_info.Builder> {
  public static final ProtoAdapter<Sys_start_info> ADAPTER = new ProtoAdapter_Sys_start_info();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never fill in these defaults; an unset field stays null and is left
   * out of the encoding.
   */
  public static final Sys_start_type DEFAULT_TYPE = Sys_start_type.SYS_START_NONE;

  public static final Integer DEFAULT_REBOOT_TIMES = 0;

  public static final Sys_abnormal_boot_reason DEFAULT_REASON = Sys_abnormal_boot_reason.SYS_ABNORMAL_BOOT_REASON_NONE;

  /**
   * 开机模式
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_start_type#ADAPTER"
  )
  public final Sys_start_type type;

  /**
   * 异常重启次数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reboot_times;

  /**
   * 异常重启原因
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_abnormal_boot_reason#ADAPTER"
  )
  public final Sys_abnormal_boot_reason reason;

  /**
   * The form for new data, starting with no unknown bytes.
   */
  public Sys_start_info(Sys_start_type type, Integer reboot_times,
      Sys_abnormal_boot_reason reason) {
    this(type, reboot_times, reason, ByteString.EMPTY);
  }

  /**
   * Both constructors store their arguments as given, with no range or null check.
   */
  public Sys_start_info(Sys_start_type type, Integer reboot_times,
      Sys_abnormal_boot_reason reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.reboot_times = reboot_times;
    this.reason = reason;
  }

  /**
   * Returns a Builder carrying every field and the unknown bytes, which is how a caller changes
   * one value of an otherwise immutable message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.reboot_times = reboot_times;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers the three fields and the unknown bytes. Internal.equals treats two nulls as
   * equal and compares enum constants by identity.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Sys_start_info)) return false;
    Sys_start_info o = (Sys_start_info) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(reboot_times, o.reboot_times)
        && Internal.equals(reason, o.reason);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed. The
   * hash starts from the unknown-fields hash, then multiplies by 37 and adds each field hash in
   * the order type, reboot_times, reason.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (reboot_times != null ? reboot_times.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only non-null fields; the first ", " is replaced by the class prefix, and with all
   * fields null the result is Sys_start_info{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (reboot_times != null) builder.append(", reboot_times=").append(reboot_times);
    if (reason != null) builder.append(", reason=").append(reason);
    return builder.replace(0, 2, "Sys_start_info{").append('}').toString();
  }

  /**
   * Not thread-safe; each setter stores its argument unchecked and returns the same Builder.
   */
  public static final class Builder extends Message.Builder<Sys_start_info, Builder> {
    public Sys_start_type type;

    public Integer reboot_times;

    public Sys_abnormal_boot_reason reason;

    public Builder() {
    }

    /**
     * 开机模式
     */
    public Builder type(Sys_start_type type) {
      this.type = type;
      return this;
    }

    /**
     * 异常重启次数
     */
    public Builder reboot_times(Integer reboot_times) {
      this.reboot_times = reboot_times;
      return this;
    }

    /**
     * 异常重启原因
     */
    public Builder reason(Sys_abnormal_boot_reason reason) {
      this.reason = reason;
      return this;
    }

    /**
     * Unknown data collected during decode reaches the new message through buildUnknownFields.
     */
    @Override
    public Sys_start_info build() {
      return new Sys_start_info(type, reboot_times, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Sys_start_info extends ProtoAdapter<Sys_start_info> {
    ProtoAdapter_Sys_start_info() {
      super(FieldEncoding.LENGTH_DELIMITED, Sys_start_info.class);
    }

    @Override
    public int encodedSize(Sys_start_info value) {
      // Sizes follow the same null checks and tags as encode, so the length prefix matches the
      // bytes written. UINT32 reads reboot_times as unsigned: 300 costs one key byte plus two
      // varint bytes, 3 in all. A negative int is taken as a value above 2^31 and needs five
      // varint bytes.
      return (value.type != null ? Sys_start_type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.reboot_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reboot_times) : 0)
          + (value.reason != null ? Sys_abnormal_boot_reason.ADAPTER.encodedSizeWithTag(3, value.reason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Sys_start_info value) throws IOException {
      if (value.type != null) Sys_start_type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.reboot_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reboot_times);
      if (value.reason != null) Sys_abnormal_boot_reason.ADAPTER.encodeWithTag(writer, 3, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Sys_start_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be returned to endMessage after the tag loop ends at -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unmapped start-type number, such as 7, makes the enum adapter throw. The number is
          // then stored as an unknown varint under tag 1 and type stays null.
          case 1: {
            try {
              builder.type(Sys_start_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.reboot_times(ProtoAdapter.UINT32.decode(reader)); break;
          // Reason gets the same handling, and because Sys_abnormal_boot_reason maps only 0, every
          // other reason number lands in the unknown fields under tag 3.
          case 3: {
            try {
              builder.reason(Sys_abnormal_boot_reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are decoded raw by their wire type and kept, so encode writes them back
          // after the known fields.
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

    /**
     * Drops only the unknown bytes; type, reboot_times and reason survive because none of them is
     * marked redacted.
     */
    @Override
    public Sys_start_info redact(Sys_start_info value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
