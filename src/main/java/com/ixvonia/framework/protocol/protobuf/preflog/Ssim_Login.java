/*
 * Holds one login record as an immutable protobuf message and converts it to and from the protobuf
 * wire format. Its ten fields are tags 1 to 10 of the message. A message is built through the
 * Builder, or read back by ProtoAdapter_Ssim_Login.decode, which fills a Builder tag by tag and
 * then calls build(). Encoding writes each non-null field in tag order, then the unknown fields
 * kept from decoding. Fields that are absent stay null and are never written, and tags the class
 * does not recognise are kept and written back out unchanged.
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

/**
 * Every field is final and may be null, because neither the constructors nor the Builder check for
 * missing values.
 */
public final class Ssim_Login extends Message<Ssim_Login, Ssim_Login.Builder> {
  /**
   * This single adapter object handles encoding, decoding, size and redaction, and it is also
   * passed to the superclass by the constructor.
   */
  public static final ProtoAdapter<Ssim_Login> ADAPTER = new ProtoAdapter_Ssim_Login();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never puts these defaults into null fields, so a field that was not set stays
   * null and is left out of the encoding.
   */
  public static final Integer DEFAULT_LOGINREQTIME = 0;

  public static final Integer DEFAULT_LOGINRESTIME = 0;

  public static final Integer DEFAULT_LOGINSN = 0;

  public static final rpc_err_type DEFAULT_LOGINRESULT = rpc_err_type.RPC_E_SUCCESS;

  public static final String DEFAULT_SESSIONID = "";

  public static final Boolean DEFAULT_ISRELOGIN = false;

  public static final String DEFAULT_RELOGINREASON = "";

  /**
   * head
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * 登录请求时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer loginReqTime;

  /**
   * 登录回应时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer loginResTime;

  /**
   * 登录流水号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer loginSN;

  /**
   * 登录结果
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.rpc_err_type#ADAPTER"
  )
  public final rpc_err_type loginResult;

  /**
   * 服务器返回的sessionid
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionId;

  /**
   * 网络状况
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  /**
   * 定位信息
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  /**
   * 是否断线重连
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isRelogin;

  /**
   * 重连原因
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reloginReason;

  /**
   * Creates a message that carries no unknown fields by passing ByteString.EMPTY to the full
   * constructor.
   */
  public Ssim_Login(Comm_head head, Integer loginReqTime, Integer loginResTime, Integer loginSN,
      rpc_err_type loginResult, String sessionId, Mobile_net net, Position pos, Boolean isRelogin,
      String reloginReason) {
    this(head, loginReqTime, loginResTime, loginSN, loginResult, sessionId, net, pos, isRelogin, reloginReason, ByteString.EMPTY);
  }

  /**
   * unknownFields holds encoded bytes for tags this class does not handle, or for enum values that
   * could not be decoded; encode writes them back out as they are.
   */
  public Ssim_Login(Comm_head head, Integer loginReqTime, Integer loginResTime, Integer loginSN,
      rpc_err_type loginResult, String sessionId, Mobile_net net, Position pos, Boolean isRelogin,
      String reloginReason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.loginReqTime = loginReqTime;
    this.loginResTime = loginResTime;
    this.loginSN = loginSN;
    this.loginResult = loginResult;
    this.sessionId = sessionId;
    this.net = net;
    this.pos = pos;
    this.isRelogin = isRelogin;
    this.reloginReason = reloginReason;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, so calling build() on it without
   * changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.loginReqTime = loginReqTime;
    builder.loginResTime = loginResTime;
    builder.loginSN = loginSN;
    builder.loginResult = loginResult;
    builder.sessionId = sessionId;
    builder.net = net;
    builder.pos = pos;
    builder.isRelogin = isRelogin;
    builder.reloginReason = reloginReason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when the unknown-field bytes and all ten fields match, so a
   * message that kept an unrecognised tag is not equal to one that did not.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ssim_Login)) return false;
    Ssim_Login o = (Ssim_Login) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(loginReqTime, o.loginReqTime)
        && Internal.equals(loginResTime, o.loginResTime)
        && Internal.equals(loginSN, o.loginSN)
        && Internal.equals(loginResult, o.loginResult)
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(net, o.net)
        && Internal.equals(pos, o.pos)
        && Internal.equals(isRelogin, o.isRelogin)
        && Internal.equals(reloginReason, o.reloginReason);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose hash really is 0 gets it recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // same values in different fields give different hashes.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (loginReqTime != null ? loginReqTime.hashCode() : 0);
      result = result * 37 + (loginResTime != null ? loginResTime.hashCode() : 0);
      result = result * 37 + (loginSN != null ? loginSN.hashCode() : 0);
      result = result * 37 + (loginResult != null ? loginResult.hashCode() : 0);
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (isRelogin != null ? isRelogin.hashCode() : 0);
      result = result * 37 + (reloginReason != null ? reloginReason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, and each one starts with ", ".
    if (head != null) builder.append(", head=").append(head);
    if (loginReqTime != null) builder.append(", loginReqTime=").append(loginReqTime);
    if (loginResTime != null) builder.append(", loginResTime=").append(loginResTime);
    if (loginSN != null) builder.append(", loginSN=").append(loginSN);
    if (loginResult != null) builder.append(", loginResult=").append(loginResult);
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (net != null) builder.append(", net=").append(net);
    if (pos != null) builder.append(", pos=").append(pos);
    if (isRelogin != null) builder.append(", isRelogin=").append(isRelogin);
    if (reloginReason != null) builder.append(", reloginReason=").append(reloginReason);
    // This swaps the leading ", " for the class name; if every field is null the builder is empty,
    // replace clamps the end to 0, and the result is "Ssim_Login{}".
    return builder.replace(0, 2, "Ssim_Login{").append('}').toString();
  }

  /**
   * The whole message is LENGTH_DELIMITED, so when it is nested its encoded size comes before its
   * bytes.
   */
  private static final class ProtoAdapter_Ssim_Login extends ProtoAdapter<Ssim_Login> {
    ProtoAdapter_Ssim_Login() {
      super(FieldEncoding.LENGTH_DELIMITED, Ssim_Login.class);
    }

    /**
     * This must use the same fields and tags as encode, otherwise the length prefix would not
     * match the bytes actually written. The unknown fields are added by their raw byte count
     * because they are already encoded.
     */
    @Override
    public int encodedSize(Ssim_Login value) {
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.loginReqTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.loginReqTime) : 0)
          + (value.loginResTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.loginResTime) : 0)
          + (value.loginSN != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.loginSN) : 0)
          + (value.loginResult != null ? rpc_err_type.ADAPTER.encodedSizeWithTag(5, value.loginResult) : 0)
          + (value.sessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sessionId) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(7, value.net) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(8, value.pos) : 0)
          + (value.isRelogin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isRelogin) : 0)
          + (value.reloginReason != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.reloginReason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ssim_Login value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.loginReqTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.loginReqTime);
      if (value.loginResTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.loginResTime);
      // loginSN is written as an unsigned varint from a signed Integer, so values of 2^31 and
      // above are held as negative Java ints.
      if (value.loginSN != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.loginSN);
      if (value.loginResult != null) rpc_err_type.ADAPTER.encodeWithTag(writer, 5, value.loginResult);
      if (value.sessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sessionId);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 7, value.net);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 8, value.pos);
      if (value.isRelogin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isRelogin);
      if (value.reloginReason != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reloginReason);
      // Unknown fields go last, after tags 1 to 10, as the bytes that were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ssim_Login decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed to endMessage so that the reader can check it
      // stopped at the end of this message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes run out, which ends the loop. If a tag appears
      // more than once, the last value read wins, because each case replaces the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.loginReqTime(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.loginResTime(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.loginSN(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              // An enum number that rpc_err_type does not define throws instead of returning a
              // value.
              builder.loginResult(rpc_err_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // That number is kept as an unknown VARINT field on tag 5, so encoding the message
              // again still writes it even though loginResult stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 8: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 9: builder.isRelogin(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.reloginReason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // with that encoding, so it can be written back byte for byte.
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
     * Redaction recurses only into the three nested messages, head, net and pos; it copies the
     * scalar and string fields unchanged and drops every unknown field.
     */
    @Override
    public Ssim_Login redact(Ssim_Login value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and can be set directly or through the chained setters, and every setter
   * accepts null.
   */
  public static final class Builder extends Message.Builder<Ssim_Login, Builder> {
    public Comm_head head;

    public Integer loginReqTime;

    public Integer loginResTime;

    public Integer loginSN;

    public rpc_err_type loginResult;

    public String sessionId;

    public Mobile_net net;

    public Position pos;

    public Boolean isRelogin;

    public String reloginReason;

    public Builder() {
    }

    /**
     * head
     */
    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    /**
     * 登录请求时间
     */
    public Builder loginReqTime(Integer loginReqTime) {
      this.loginReqTime = loginReqTime;
      return this;
    }

    /**
     * 登录回应时间
     */
    public Builder loginResTime(Integer loginResTime) {
      this.loginResTime = loginResTime;
      return this;
    }

    /**
     * 登录流水号
     */
    public Builder loginSN(Integer loginSN) {
      this.loginSN = loginSN;
      return this;
    }

    /**
     * 登录结果
     */
    public Builder loginResult(rpc_err_type loginResult) {
      this.loginResult = loginResult;
      return this;
    }

    /**
     * 服务器返回的sessionid
     */
    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * 网络状况
     */
    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    /**
     * 定位信息
     */
    public Builder pos(Position pos) {
      this.pos = pos;
      return this;
    }

    /**
     * 是否断线重连
     */
    public Builder isRelogin(Boolean isRelogin) {
      this.isRelogin = isRelogin;
      return this;
    }

    /**
     * 重连原因
     */
    public Builder reloginReason(String reloginReason) {
      this.reloginReason = reloginReason;
      return this;
    }

    @Override
    public Ssim_Login build() {
      // Nothing is validated here, so any mix of null fields builds, and the unknown fields
      // gathered by addUnknownField during decoding are passed in.
      return new Ssim_Login(head, loginReqTime, loginResTime, loginSN, loginResult, sessionId, net, pos, isRelogin, reloginReason, super.buildUnknownFields());
    }
  }
}
