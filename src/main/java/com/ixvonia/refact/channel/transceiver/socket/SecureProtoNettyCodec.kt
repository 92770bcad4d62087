package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.channel.transceiver.protobuf.Packet
import com.ixvonia.refact.channel.transceiver.protobuf.PrimarySecurePacket
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacketUtil
import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacket
import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import com.ixvonia.refact.channel.transceiver.secure.SecureMessagePacker
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ByteToMessageCodec
import io.netty.handler.codec.CorruptedFrameException

/**
 * Frames the packets of a server link on the TCP stream, big-endian:
 * business packet  = start tag 0x5A5A (2) | cmd (2) | length (2) | sn (2) | data (length);
 * secure packet    = st 0x5A5B (2) | cmd (2) | bodyLength (4) | randNum (4)
 *                    [| deviceId (16, zero padded) | deviceType (1) for the connect request] | body.
 * Received secure packets are read as [SecurePacketResp].
 */
class SecureProtoNettyCodec : ByteToMessageCodec<Packet>() {
    override fun encode(ctx: ChannelHandlerContext, msg: Packet, out: ByteBuf) {
        when (msg) {
            is ProtoPacket -> {
                val data = msg.data ?: ByteArray(0)
                out.writeShort(ProtoPacketUtil.START_TAG.toInt())
                out.writeShort(msg.cmd)
                out.writeShort(data.size)
                out.writeShort(msg.sn.toInt())
                out.writeBytes(data)
            }
            is SecurePacket -> {
                out.writeShort(msg.st.toInt())
                out.writeShort(msg.cmd.toInt())
                out.writeInt(msg.body.size)
                out.writeInt(msg.randNum)
                if (msg is PrimarySecurePacket) {
                    out.writeBytes(msg.deviceId.toByteArray().copyOf(DEVICE_ID_LEN))
                    out.writeByte(msg.deviceType.toInt())
                }
                out.writeBytes(msg.body)
            }
            else -> throw IllegalArgumentException("unknown packet ${msg.javaClass.simpleName}")
        }
    }

    override fun decode(ctx: ChannelHandlerContext, input: ByteBuf, out: MutableList<Any>) {
        if (input.readableBytes() < 2) return
        val tag = input.getShort(input.readerIndex())
        when (tag) {
            ProtoPacketUtil.START_TAG -> {
                if (input.readableBytes() < PROTO_HEAD) return
                val len = input.getUnsignedShort(input.readerIndex() + 4)
                if (input.readableBytes() < PROTO_HEAD + len) return
                input.skipBytes(2)
                val cmd = input.readUnsignedShort()
                input.skipBytes(2)
                val sn = input.readShort()
                val data = ByteArray(len)
                input.readBytes(data)
                out.add(ProtoPacket(tag, cmd, len.toShort(), sn, data))
            }
            SecureMessagePacker.ST -> {
                if (input.readableBytes() < SECURE_HEAD) return
                val len = input.getInt(input.readerIndex() + 4)
                if (len < 0 || len > MAX_BODY) throw CorruptedFrameException("secure body length $len")
                if (input.readableBytes() < SECURE_HEAD + len) return
                val st = input.readShort()
                val cmd = input.readShort()
                input.skipBytes(4)
                val randNum = input.readInt()
                val body = ByteArray(len)
                input.readBytes(body)
                out.add(SecurePacketResp(st, cmd, len, randNum, body))
            }
            else -> throw CorruptedFrameException("unknown start tag 0x%04x".format(tag))
        }
    }

    private companion object {
        const val PROTO_HEAD = 8
        const val SECURE_HEAD = 12
        const val DEVICE_ID_LEN = 16
        const val MAX_BODY = 1 shl 20
    }
}
