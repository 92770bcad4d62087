/*
 * Defines an immutable Wire protobuf message with twelve fields: eleven required numbers, strings
 * or an enum, and one repeated list of uc_glome_account. It also defines the adapter that turns
 * the message into protobuf bytes and back. Callers fill a Builder, whose build() rejects any
 * missing required field and passes the values to the constructor, which freezes the list. The
 * nested adapter's encode writes the fields in tag order and then the retained unknown bytes, and
 * its decode reads tags into a fresh Builder before calling build(). newBuilder() copies a message
 * back into a Builder so it can be changed and rebuilt, and redaction works the same way.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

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
 * Instances are created through Builder.build(), the public constructors or ADAPTER.decode. Any
 * message that comes from build() or decode has every required field non-null, and equals,
 * hashCode and toString dereference those fields directly.
 */
public final class uc_glome_account_info extends Message<uc_glome_account_info, uc_glome_account_info.Builder> {
  /**
   * One shared adapter instance. The constructor passes it to Message, so serializing any instance
   * goes through this encode and decode logic.
   */
  public static final ProtoAdapter<uc_glome_account_info> ADAPTER = new ProtoAdapter_uc_glome_account_info();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the optional-style accessors of each field. Builder.build() does not fall back on
   * them, because a null required field still makes it throw.
   */
  public static final Double DEFAULT_AMOUNT = 0.0d;

  public static final Double DEFAULT_RATE = 0.0d;

  public static final String DEFAULT_COUNTRY_NAME = "";

  public static final Integer DEFAULT_PACKAGE_NUM = 0;

  public static final Integer DEFAULT_IS_SHOW_3G = 0;

  public static final uc_user_type DEFAULT_USER_TYPE = uc_user_type.PERSONAL;

  public static final Double DEFAULT_ACCUMULATED_FLOW = 0.0d;

  public static final String DEFAULT_RESERVED = "";

  public static final String DEFAULT_DISPLAY_FLAG = "";

  public static final String DEFAULT_CSSTYPE = "";

  public static final String DEFAULT_UNIT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Double amount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Double rate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String country_name;

  /**
   * uint32 on the wire is held in a signed Integer, so a wire value above Integer.MAX_VALUE
   * appears negative here; for example 4294967295 reads as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer package_num;

  /**
   * Carried separately from package_num; nothing in this class checks that package_num equals
   * package_.size().
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_glome_account#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<uc_glome_account> package_;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Integer is_show_3g;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_user_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 7
  )
  public final uc_user_type user_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 8
  )
  public final Double accumulated_flow;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 9
  )
  public final String reserved;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 10
  )
  public final String display_flag;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 11
  )
  public final String cssType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 12
  )
  public final String unit;

  /**
   * Convenience form that starts with no unknown fields, so re-encoding produces only the twelve
   * declared tags.
   */
  public uc_glome_account_info(Double amount, Double rate, String country_name, Integer package_num, List<uc_glome_account> package_, Integer is_show_3g, uc_user_type user_type, Double accumulated_flow, String reserved, String display_flag, String cssType, String unit) {
    this(amount, rate, country_name, package_num, package_, is_show_3g, user_type, accumulated_flow, reserved, display_flag, cssType, unit, ByteString.EMPTY);
  }

  public uc_glome_account_info(Double amount, Double rate, String country_name, Integer package_num, List<uc_glome_account> package_, Integer is_show_3g, uc_user_type user_type, Double accumulated_flow, String reserved, String display_flag, String cssType, String unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount = amount;
    this.rate = rate;
    this.country_name = country_name;
    this.package_num = package_num;
    // Stores an immutable copy, so later edits to the Builder's list or the caller's list cannot
    // change this message.
    this.package_ = Internal.immutableCopyOf("package_", package_);
    this.is_show_3g = is_show_3g;
    this.user_type = user_type;
    this.accumulated_flow = accumulated_flow;
    this.reserved = reserved;
    this.display_flag = display_flag;
    this.cssType = cssType;
    this.unit = unit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.rate = rate;
    builder.country_name = country_name;
    builder.package_num = package_num;
    // Gives the Builder a mutable copy, so adding to builder.package_ leaves this message's
    // immutable list untouched.
    builder.package_ = Internal.copyOf("package_", package_);
    builder.is_show_3g = is_show_3g;
    builder.user_type = user_type;
    builder.accumulated_flow = accumulated_flow;
    builder.reserved = reserved;
    builder.display_flag = display_flag;
    builder.cssType = cssType;
    builder.unit = unit;
    // Carries over unknown fields read during decode, so a message rebuilt from this builder still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_account_info)) return false;
    uc_glome_account_info o = (uc_glome_account_info) other;
    // Double.equals compares bit patterns, so two NaN amounts count as equal while 0.0 and -0.0 do
    // not; unknown fields are part of equality.
    return unknownFields().equals(o.unknownFields())
        && amount.equals(o.amount)
        && rate.equals(o.rate)
        && country_name.equals(o.country_name)
        && package_num.equals(o.package_num)
        && package_.equals(o.package_)
        && is_show_3g.equals(o.is_show_3g)
        && user_type.equals(o.user_type)
        && accumulated_flow.equals(o.accumulated_flow)
        && reserved.equals(o.reserved)
        && display_flag.equals(o.display_flag)
        && cssType.equals(o.cssType)
        && unit.equals(o.unit);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call, which is still correct because
    // the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + amount.hashCode();
      result = result * 37 + rate.hashCode();
      result = result * 37 + country_name.hashCode();
      result = result * 37 + package_num.hashCode();
      result = result * 37 + package_.hashCode();
      result = result * 37 + is_show_3g.hashCode();
      result = result * 37 + user_type.hashCode();
      result = result * 37 + accumulated_flow.hashCode();
      result = result * 37 + reserved.hashCode();
      result = result * 37 + display_flag.hashCode();
      result = result * 37 + cssType.hashCode();
      result = result * 37 + unit.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", amount=").append(amount);
    builder.append(", rate=").append(rate);
    builder.append(", country_name=").append(country_name);
    builder.append(", package_num=").append(package_num);
    // An empty package_ list is left out of the text; each other field always prints, including
    // null ones.
    if (!package_.isEmpty()) builder.append(", package=").append(package_);
    builder.append(", is_show_3g=").append(is_show_3g);
    builder.append(", user_type=").append(user_type);
    builder.append(", accumulated_flow=").append(accumulated_flow);
    builder.append(", reserved=").append(reserved);
    builder.append(", display_flag=").append(display_flag);
    builder.append(", cssType=").append(cssType);
    builder.append(", unit=").append(unit);
    // Every segment starts with ", ", so replacing the first two characters turns ", amount=1.0,
    // ..." into "uc_glome_account_info{amount=1.0, ...}".
    return builder.replace(0, 2, "uc_glome_account_info{").append('}').toString();
  }

  private static final class ProtoAdapter_uc_glome_account_info extends ProtoAdapter<uc_glome_account_info> {
    ProtoAdapter_uc_glome_account_info() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_account_info.class);
    }

    @Override
    public int encodedSize(uc_glome_account_info value) {
      // Must add up exactly the bytes encode writes. Each field's tag-and-value size is summed,
      // the repeated field counts one tagged record per element, and the retained unknown bytes
      // are added verbatim.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.amount)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.rate)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.package_num)
          + uc_glome_account.ADAPTER.asRepeated().encodedSizeWithTag(5, value.package_)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.is_show_3g)
          + uc_user_type.ADAPTER.encodedSizeWithTag(7, value.user_type)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.accumulated_flow)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.reserved)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.display_flag)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.cssType)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_account_info value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.amount);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.rate);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.package_num);
      // Each list element is written as its own tag-5 record, so an empty list writes nothing for
      // this tag.
      uc_glome_account.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.package_);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.is_show_3g);
      uc_user_type.ADAPTER.encodeWithTag(writer, 7, value.user_type);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.accumulated_flow);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reserved);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.display_flag);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.cssType);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.unit);
      // Unknown fields go after all known tags as raw bytes, which keeps data from unrecognized
      // tags when a decoded message is re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_account_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired around the loop, because the token marks where
      // this message's bytes end inside a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A scalar tag that appears twice
      // keeps its last value, because each setter overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.amount(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.rate(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.country_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.package_num(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-5 record appends one element to the Builder's list, which starts empty, so
          // repeated records accumulate in wire order.
          case 5: builder.package_.add(uc_glome_account.ADAPTER.decode(reader)); break;
          case 6: builder.is_show_3g(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: {
            try {
              builder.user_type(uc_user_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.accumulated_flow(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 9: builder.reserved(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.display_flag(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.cssType(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.unit(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding (varint,
            // fixed32, fixed64 or length-delimited) and stored, so they survive round trips.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build() runs the same required-field check as manual construction, so bytes that lack any
      // required tag cause decode to throw.
      return builder.build();
    }

    @Override
    public uc_glome_account_info redact(uc_glome_account_info value) {
      // Scalar and string fields are copied unchanged. Only the elements of package_ are redacted
      // through their own adapter, and unknown fields are dropped entirely.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.package_, uc_glome_account.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<uc_glome_account_info, Builder> {
    public Double amount;

    public Double rate;

    public String country_name;

    public Integer package_num;

    public List<uc_glome_account> package_;

    public Integer is_show_3g;

    public uc_user_type user_type;

    public Double accumulated_flow;

    public String reserved;

    public String display_flag;

    public String cssType;

    public String unit;

    public Builder() {
      // Starts as an empty mutable list rather than null, so decode can add elements directly and
      // build() never has to copy a null list.
      package_ = Internal.newMutableList();
    }

    public Builder amount(Double amount) {
      this.amount = amount;
      return this;
    }

    public Builder rate(Double rate) {
      this.rate = rate;
      return this;
    }

    public Builder country_name(String country_name) {
      this.country_name = country_name;
      return this;
    }

    public Builder package_num(Integer package_num) {
      this.package_num = package_num;
      return this;
    }

    /**
     * The caller's list reference is stored as is, after checking that it has no null elements.
     * The copy happens only in build(), so changes made to that list before build() still take
     * effect.
     */
    public Builder package_(List<uc_glome_account> package_) {
      Internal.checkElementsNotNull(package_);
      this.package_ = package_;
      return this;
    }

    public Builder is_show_3g(Integer is_show_3g) {
      this.is_show_3g = is_show_3g;
      return this;
    }

    public Builder user_type(uc_user_type user_type) {
      this.user_type = user_type;
      return this;
    }

    public Builder accumulated_flow(Double accumulated_flow) {
      this.accumulated_flow = accumulated_flow;
      return this;
    }

    public Builder reserved(String reserved) {
      this.reserved = reserved;
      return this;
    }

    public Builder display_flag(String display_flag) {
      this.display_flag = display_flag;
      return this;
    }

    public Builder cssType(String cssType) {
      this.cssType = cssType;
      return this;
    }

    public Builder unit(String unit) {
      this.unit = unit;
      return this;
    }

    @Override
    public uc_glome_account_info build() {
      // package_ is not checked because a repeated field may be empty. Each of the other eleven
      // fields must be set, even to a value equal to its DEFAULT_ constant.
      if (amount == null
          || rate == null
          || country_name == null
          || package_num == null
          || is_show_3g == null
          || user_type == null
          || accumulated_flow == null
          || reserved == null
          || display_flag == null
          || cssType == null
          || unit == null) {
        // The exception message names only the fields that are null; for example, a builder
        // missing rate and unit reports just those two.
        throw Internal.missingRequiredFields(amount, "amount",
            rate, "rate",
            country_name, "country_name",
            package_num, "package_num",
            is_show_3g, "is_show_3g",
            user_type, "user_type",
            accumulated_flow, "accumulated_flow",
            reserved, "reserved",
            display_flag, "display_flag",
            cssType, "cssType",
            unit, "unit");
      }
      // super.buildUnknownFields() collects every field added through addUnknownField or
      // addUnknownFields, including unknown tag-7 enum values recorded during decode.
      return new uc_glome_account_info(amount, rate, country_name, package_num, package_, is_show_3g, user_type, accumulated_flow, reserved, display_flag, cssType, unit, super.buildUnknownFields());
    }
  }
}
