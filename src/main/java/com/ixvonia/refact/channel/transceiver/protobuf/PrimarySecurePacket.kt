/*
 * A SecurePacket that also carries a device id and a device type byte. toString appends both to
 * the base description, while cmd() and cmdToString() come unchanged from SecurePacket.
 */
package com.ixvonia.refact.channel.transceiver.protobuf

/**
 *@description 加密数据中的高级数据包，包括deviceId
 */
class PrimarySecurePacket(st: Short = 0,
                          cmd: Short = 0,
                          bodyLength: Int = 0,
                          randNum: Int = 0,
                          body: ByteArray = "".toByteArray(),
                          var deviceId: String = "",
                          var deviceType: Byte = 0
):  SecurePacket(st,cmd,bodyLength,randNum,body){
    override fun toString(): String {
        return super.toString() + ", deviceId='$deviceId', deviceType=$deviceType"
    }
}
