/*
 * A protobuf-framed packet with start tag, 32-bit command word, length, serial number and raw
 * data. cmdToString tries AppCmd, then Route_Cmd, then "ProtoPacket", and always appends the
 * decimal number, so an unknown 5 gives "ProtoPacket(5)".
 */
package com.ixvonia.refact.channel.transceiver.protobuf

import com.ixvonia.framework.protocol.protobuf.AppCmd
import com.ixvonia.framework.protocol.protobuf.Route_Cmd

/**
 * Pads to four hex digits; a negative Short prints as its unsigned 16-bit value, so -1 gives
 * 0xffff.
 */
fun Short.toHex(): String = java.lang.String.format("0x%04x", this)
fun Int.toHex(): String = java.lang.String.format("0x%08x", this)

data class ProtoPacket (var startTag: Short = 0,
                        var cmd: Int = 0,
                        var length: Short = 0,
                        var sn: Short = 0,
                        var data: ByteArray? = null
): Packet {
    override fun toString(): String {
        return "ProtoPacket(cmd=${cmdToString()}, sn=${sn})"
    }

    //命令字可能既不是AppCmd也不是Route_Cmd，此时需要判空并回退为"ProtoPacket"
    override fun cmdToString():String{
        return "${AppCmd.fromValue(cmd) ?: Route_Cmd.fromValue(cmd)?:"ProtoPacket"}($cmd)"
    }

    override fun cmd(): Int  = cmd

}
