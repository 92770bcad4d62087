/*
 * A packet of the secure layer with a 16-bit command word, a body length, a random number and body
 * bytes. toString shows every field except the body and uses the runtime class name, so subclasses
 * print under their own names. cmd() widens the Short to Int with sign extension.
 */
package com.ixvonia.refact.channel.transceiver.protobuf

/**
 *@description 加密数据包，包括：st、cmd、bodyLength、randNum、body
 */
open class SecurePacket(var st: Short = 0,
                        var cmd: Short = 0,
                        var bodyLength: Int = 0,
                        var randNum: Int = 0,
                        var body: ByteArray = "".toByteArray()
): Packet {

    override fun cmdToString(): String {
        // Known command words map to names, and anything else falls back to the class name, always
        // followed by the hex value: 0x0280 gives "CMD_SEC_CONNECT_RESP(0x0280)".
        return "${when (cmd.toInt()) {
            0x0002 ->"CMD_SEC_CONNECT_REQ"
            0x0280 ->"CMD_SEC_CONNECT_RESP"
            0x0012 ->"CMD_GETPK8_REQ"
            0x0011 ->"CMD_GETLIB_REQ"
            0x1180 ->"CMD_GETLIB_RESP"
            0x0004 ->"CMD_CHANGE_KS_REQ"
            0x0480 ->"CMD_CHANGE_KS_RESP"
            0x0015 ->"CMD_BUSYNESS_PACKAGE_RECONN_REQ"
            0x1580 ->"CMD_BUSYNESS_PACKAGE_RECONN_RESP"
            0x1380 ->"CMD_GETCMD_RESP"
            0x0013 ->"CMD_GETCMD_REQ"
            else ->this::class.simpleName
        }}(${cmd.toHex()})"
    }

    override fun toString(): String {
        return "${this::class.simpleName}:st=${st}, cmd=${cmdToString()}, bodyLength=${bodyLength}, randNum=${randNum}"
    }
    override fun cmd(): Int {
        return cmd.toInt()
    }

}
