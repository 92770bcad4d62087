package com.ixvonia.refact.channel.transceiver.secure

import com.ixvonia.refact.channel.transceiver.protobuf.PrimarySecurePacket
import com.ixvonia.refact.channel.transceiver.protobuf.SecondarySecurePacket

/** Packets of the secure-layer handshake (command words as SecurePacket names them). */
object SecureMessagePacker {
    const val ST: Short = 0x5A5B
    const val CMD_SEC_CONNECT_REQ: Short = 0x0002
    const val CMD_SEC_CONNECT_RESP: Short = 0x0280
    const val CMD_GETLIB_REQ: Short = 0x0011
    const val CMD_GETLIB_RESP: Short = 0x1180
    const val CMD_CHANGE_KS_REQ: Short = 0x0004
    const val CMD_CHANGE_KS_RESP: Short = 0x0480
    const val CMD_GETCMD_REQ: Short = 0x0013
    const val CMD_GETCMD_RESP: Short = 0x1380

    /** Opens the secure session for this device. */
    @JvmStatic
    fun createSecConnectPacket(randNum: Int, deviceId: String, deviceType: Byte): PrimarySecurePacket =
        PrimarySecurePacket(ST, CMD_SEC_CONNECT_REQ, 0, randNum, ByteArray(0), deviceId, deviceType)

    /** Asks for the server part of the secure library with [body] (the client's request data). */
    @JvmStatic
    fun createGetLibPacket(randNum: Int, body: ByteArray): SecondarySecurePacket =
        SecondarySecurePacket(ST, CMD_GETLIB_REQ, body.size, randNum, body)

    /** Asks the server to confirm the session (authentication of the secure link). */
    @JvmStatic
    fun createGetCmdPacket(randNum: Int): SecondarySecurePacket =
        SecondarySecurePacket(ST, CMD_GETCMD_REQ, 0, randNum, ByteArray(0))

    /** Hands the server a new session key, encrypted with the current one. */
    @JvmStatic
    fun createChangeKSPacket(randNum: Int, encryptKs: ByteArray): SecondarySecurePacket =
        SecondarySecurePacket(ST, CMD_CHANGE_KS_REQ, encryptKs.size, randNum, encryptKs)
}
