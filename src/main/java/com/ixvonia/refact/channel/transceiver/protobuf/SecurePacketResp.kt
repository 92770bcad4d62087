package com.ixvonia.refact.channel.transceiver.protobuf

/**
 *@description 加密数据中的响应数据包，包括：bodyLength、randNum、body
 */
class SecurePacketResp(st: Short = 0,
                       cmd: Short = 0,
                       bodyLength: Int = 0,
                       randNum: Int = 0,
                       body: ByteArray = "".toByteArray()
):  SecurePacket(st,cmd,bodyLength,randNum,body)
