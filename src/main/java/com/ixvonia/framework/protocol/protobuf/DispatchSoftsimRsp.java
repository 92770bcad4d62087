/*
 * Holds a dispatch response as an immutable protobuf message: a required uint32 error code, a
 * required username string and a repeated list of DispatchSoftsimRspOrder entries. It converts to
 * and from the wire format through the Wire library. The nested ProtoAdapter writes the fields in
 * tag order and decodes them into a Builder, whose build call rejects a missing error code or
 * username. DispatchSoftsimRspOrder.ADAPTER encodes and decodes each order entry. Unrecognised
 * tags are kept as unknown fields, so a decode followed by a re-encode does not lose them.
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

public final class DispatchSoftsimRsp extends Message<DispatchSoftsimRsp, DispatchSoftsimRsp.Builder> {
	/**
	 * Single shared codec passed to the superclass by every constructor and used for encode,
	 * decode and redact.
	 */
	public static final ProtoAdapter<DispatchSoftsimRsp> ADAPTER = new ProtoAdapter_DispatchSoftsimRsp();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_ERRORCODE = 0;

	public static final String DEFAULT_USERNAME = "";

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer errorCode;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED
	)
	public final String username;

	@WireField(
			tag = 3,
			adapter = "com.ixvonia.framework.protocol.protobuf.DispatchSoftsimRspOrder#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<DispatchSoftsimRspOrder> orders;

	public DispatchSoftsimRsp(Integer errorCode, String username, List<DispatchSoftsimRspOrder> orders) {
		this(errorCode, username, orders, ByteString.EMPTY);
	}

	public DispatchSoftsimRsp(Integer errorCode, String username, List<DispatchSoftsimRspOrder> orders, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.errorCode = errorCode;
		this.username = username;
		// Stores an unmodifiable copy, so later changes to the caller's list or to a builder's
		// list do not alter this message.
		this.orders = Internal.immutableCopyOf("orders", orders);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.errorCode = errorCode;
		builder.username = username;
		// A fresh mutable copy lets the builder add or remove orders without touching this
		// immutable instance.
		builder.orders = Internal.copyOf("orders", orders);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof DispatchSoftsimRsp)) return false;
		DispatchSoftsimRsp o = (DispatchSoftsimRsp) other;
		return unknownFields().equals(o.unknownFields())
				&& errorCode.equals(o.errorCode)
				&& username.equals(o.username)
				&& orders.equals(o.orders);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
		// message whose real hash is 0 is simply recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + errorCode.hashCode();
			result = result * 37 + username.hashCode();
			result = result * 37 + orders.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", errorCode=").append(errorCode);
		builder.append(", username=").append(username);
		if (!orders.isEmpty()) builder.append(", orders=").append(orders);
		// Every appended part starts with ", ", so replacing the first two characters turns ",
		// errorCode=0, username=a" into "DispatchSoftsimRsp{errorCode=0, username=a}"; orders is
		// left out when empty.
		return builder.replace(0, 2, "DispatchSoftsimRsp{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<DispatchSoftsimRsp, Builder> {
		public Integer errorCode;

		public String username;

		public List<DispatchSoftsimRspOrder> orders;

		public Builder() {
			orders = Internal.newMutableList();
		}

		public Builder errorCode(Integer errorCode) {
			this.errorCode = errorCode;
			return this;
		}

		public Builder username(String username) {
			this.username = username;
			return this;
		}

		public Builder orders(List<DispatchSoftsimRspOrder> orders) {
			// Rejects a list containing null elements up front; the list itself is kept by
			// reference until build copies it.
			Internal.checkElementsNotNull(orders);
			this.orders = orders;
			return this;
		}

		@Override
		public DispatchSoftsimRsp build() {
			// Both required fields must be set, and the exception names whichever are null; an
			// empty orders list is allowed.
			if (errorCode == null
					|| username == null) {
				throw Internal.missingRequiredFields(errorCode, "errorCode",
						username, "username");
			}
			return new DispatchSoftsimRsp(errorCode, username, orders, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_DispatchSoftsimRsp extends ProtoAdapter<DispatchSoftsimRsp> {
		ProtoAdapter_DispatchSoftsimRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, DispatchSoftsimRsp.class);
		}

		@Override
		public int encodedSize(DispatchSoftsimRsp value) {
			// The total must match exactly what encode writes, field for field, because the size
			// becomes the length prefix when this message is nested inside another.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
					+ DispatchSoftsimRspOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.orders)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, DispatchSoftsimRsp value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
			DispatchSoftsimRspOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.orders);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public DispatchSoftsimRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Tags may arrive in any order; a repeated tag 1 or 2 overwrites the earlier value,
			// while each tag 3 appends one decoded order.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
					case 3: builder.orders.add(DispatchSoftsimRspOrder.ADAPTER.decode(reader)); break;
					// An unknown tag is read with the raw adapter for its wire type and kept on
					// the builder, so re-encoding writes it back after the known fields.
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

		@Override
		public DispatchSoftsimRsp redact(DispatchSoftsimRsp value) {
			Builder builder = value.newBuilder();
			// Redacts each nested order in place and drops unknown fields; errorCode and username
			// pass through unchanged.
			Internal.redactElements(builder.orders, DispatchSoftsimRspOrder.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
