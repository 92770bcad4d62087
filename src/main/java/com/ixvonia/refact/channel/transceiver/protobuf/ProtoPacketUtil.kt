package com.ixvonia.refact.channel.transceiver.protobuf

import com.ixvonia.framework.protocol.protobuf.AssResp
import com.ixvonia.framework.protocol.protobuf.Get_Route_Req_Extent
import com.ixvonia.framework.protocol.protobuf.Get_Route_Resp_Extent
import com.ixvonia.framework.protocol.protobuf.Route_Cmd
import com.ixvonia.framework.protocol.protobuf.S2c_cmd_req
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds and reads the business packets ([ProtoPacket]) of the server links. A request to the
 * access server carries one Wire AssReq - the session id and exactly one request field - under
 * the AppCmd of that request (MessagePacker); the answer carries one [AssResp] whose single set field is the
 * response (or its error code). Route-server packets carry Get_Route_Req_Extent /
 * Get_Route_Resp_Extent under the Route_Cmd extent commands. Every request gets its own serial
 * number (sn), which the answer repeats.
 */
class ProtoPacketUtil private constructor() {
    private val serial = AtomicInteger(0)

    /** Next serial number, 1..32767 and round again. */
    fun nextSn(): Short = ((serial.incrementAndGet() and 0x7fff).takeIf { it != 0 } ?: serial.incrementAndGet() and 0x7fff).toShort()

    /** A packet of [cmd] carrying [body] under a new serial number. */
    fun createPacket(cmd: Int, body: ByteArray, sn: Short = nextSn()): ProtoPacket =
        ProtoPacket(START_TAG, cmd, body.size.toShort(), sn, body)

    /** A route-server request for the access-server addresses of [mcc] countries. */
    fun createRoutePacket(req: Get_Route_Req_Extent): ProtoPacket =
        createPacket(Route_Cmd.GET_ROUTE_EXTENT_REQ.value, Get_Route_Req_Extent.ADAPTER.encode(req))

    /**
     * The content of a received packet: for an access-server answer the one set field of its
     * AssResp (its error code when only that is set), for the route server the
     * Get_Route_Resp_Extent; null when the packet can't be read.
     */
    fun decodeProtoPacket(packet: ProtoPacket): Any? {
        val data = packet.data ?: return null
        return try {
            when (packet.cmd) {
                Route_Cmd.GET_ROUTE_EXTENT_RESP.value -> Get_Route_Resp_Extent.ADAPTER.decode(data)
                else -> {
                    val resp = AssResp.ADAPTER.decode(data)
                    val fields = AssResp::class.java.fields.filter {
                        it.declaringClass == AssResp::class.java && !java.lang.reflect.Modifier.isStatic(it.modifiers)
                    }
                    fields.filter { it.name != "errorcode" }.firstNotNullOfOrNull { it.get(resp) } ?: resp.errorcode
                }
            }
        } catch (e: Exception) {
            JLog.loge(TAG, "decodeProtoPacket ${packet.cmdToString()} failed: $e")
            null
        }
    }

    /** The server command carried by a server-to-client packet (CMD_S2C_REQ), null when there is none. */
    fun decodeS2cCmd(packet: ProtoPacket): S2c_cmd_req? = decodeProtoPacket(packet) as? S2c_cmd_req

    companion object {
        private const val TAG = "ProtoPacketUtil"

        /** First two bytes of every business packet on the wire. */
        const val START_TAG: Short = 0x5A5A

        private val instance = ProtoPacketUtil()

        @JvmStatic
        fun getInstance(): ProtoPacketUtil = instance
    }
}
