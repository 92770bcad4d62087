/*
 * Outgoing request with its headered packets ready to write, in order.
 */
package com.ixvonia.sdk.bt.handler

import com.ixvonia.sdk.socket.Callbacks

data class BleRequestData(
        val version: Byte = -1,
        val commandId : Short = -1,
        val rawData: String? = null,
        val result : List<ByteArray>? = null
){
    /**
     * Declared in the body, so it is outside the data class's equals, hashCode and copy.
     */
    var onCallBack : Callbacks? = null
}
