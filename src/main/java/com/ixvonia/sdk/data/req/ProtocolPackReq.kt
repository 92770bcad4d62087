/*
 * Declares one hook that writes a command's parameters into a MINA IoBuffer.
 */
package com.ixvonia.sdk.data.req

import org.apache.mina.core.buffer.IoBuffer

interface ProtocolPackReq {
    /*
    * 写入指令参数
    */
    fun write(buf: IoBuffer)
}
