/*
 * Holds one order entry of a dispatch response: a required order string, a required uint32 error
 * code and a repeated list of uint64 values, encoded and decoded through the Wire library. Its
 * ADAPTER is the codec that DispatchSoftsimRsp uses for each element of its orders list. Decoding
 * collects fields into a Builder, and build fails if the order string or the error code is
 * missing. Tags the adapter does not recognise are kept as unknown fields and written back on
 * encode.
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

public final class DispatchSoftsimRspOrder extends Message<DispatchSoftsimRspOrder, DispatchSoftsimRspOrder.Builder> {
	/**
	 * DispatchSoftsimRsp refers to this adapter for its repeated tag 3, so a change here also
	 * changes that message's encoding.
	 */
	public static final ProtoAdapter<DispatchSoftsimRspOrder> ADAPTER = new ProtoAdapter_DispatchSoftsimRspOrder();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_ERRCODE = 0;

	public static final String DEFAULT_ORDER = "";

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED
	)
	public final String order;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer errcode;

	/**
	 * The uint64 values are held as Java Long; values at or above 2^63 come back as negative longs
	 * because the unsigned range is mapped onto the signed one.
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REPEATED
	)
	public final List<Long> softsims;

	public DispatchSoftsimRspOrder(String order, Integer errcode, List<Long> softsims) {
		this(order, errcode, softsims, ByteString.EMPTY);
	}

	public DispatchSoftsimRspOrder(String order, Integer errcode, List<Long> softsims, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.order = order;
		this.errcode = errcode;
		// Unmodifiable copy; an empty list is stored as is and contributes nothing to the encoded
		// bytes.
		this.softsims = Internal.immutableCopyOf("softsims", softsims);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.order = order;
		builder.errcode = errcode;
		// A mutable copy, so softsims can be appended on the builder without affecting this
		// message.
		builder.softsims = Internal.copyOf("softsims", softsims);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof DispatchSoftsimRspOrder)) return false;
		DispatchSoftsimRspOrder o = (DispatchSoftsimRspOrder) other;
		return unknownFields().equals(o.unknownFields())
				&& this.order.equals(o.order)
				&& errcode.equals(o.errcode)
				&& softsims.equals(o.softsims);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Computed once and cached, combining the same fields that equals compares, each step
		// multiplying by 37.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + this.order.hashCode();
			result = result * 37 + errcode.hashCode();
			result = result * 37 + softsims.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", order=").append(this.order);
		builder.append(", errcode=").append(errcode);
		if (!softsims.isEmpty()) builder.append(", softsims=").append(softsims);
		// For example ", order=x, errcode=0" becomes "DispatchSoftsimRspOrder{order=x,
		// errcode=0}"; softsims appears only when non-empty.
		return builder.replace(0, 2, "DispatchSoftsimRspOrder{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<DispatchSoftsimRspOrder, Builder> {
		public String order;

		public Integer errcode;

		public List<Long> softsims;

		public Builder() {
			softsims = Internal.newMutableList();
		}

		public Builder order(String order) {
			this.order = order;
			return this;
		}

		public Builder errcode(Integer errcode) {
			this.errcode = errcode;
			return this;
		}

		public Builder softsims(List<Long> softsims) {
			// Throws if any element is null, since a null value could not be encoded.
			Internal.checkElementsNotNull(softsims);
			this.softsims = softsims;
			return this;
		}

		@Override
		public DispatchSoftsimRspOrder build() {
			// The list may be empty, but order and errcode are required; the thrown exception
			// lists the missing ones by name.
			if (order == null
					|| errcode == null) {
				throw Internal.missingRequiredFields(order, "order",
						errcode, "errcode");
			}
			return new DispatchSoftsimRspOrder(order, errcode, softsims, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_DispatchSoftsimRspOrder extends ProtoAdapter<DispatchSoftsimRspOrder> {
		ProtoAdapter_DispatchSoftsimRspOrder() {
			super(FieldEncoding.LENGTH_DELIMITED, DispatchSoftsimRspOrder.class);
		}

		@Override
		public int encodedSize(DispatchSoftsimRspOrder value) {
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.order)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(2, value.errcode)
					+ ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.softsims)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, DispatchSoftsimRspOrder value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order);
			ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.errcode);
			ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.softsims);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public DispatchSoftsimRspOrder decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Tags may come in any order; each tag 3 occurrence appends one value, keeping the
			// order in which the values arrive.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.order(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.errcode(ProtoAdapter.UINT32.decode(reader)); break;
					case 3: builder.softsims.add(ProtoAdapter.UINT64.decode(reader)); break;
					// An unrecognised tag is decoded by its wire type and kept, so encode writes
					// it back after the known fields.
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
		public DispatchSoftsimRspOrder redact(DispatchSoftsimRspOrder value) {
			// None of these fields is marked redacted, so redaction only drops unknown fields;
			// DispatchSoftsimRsp calls this for every order it holds.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
