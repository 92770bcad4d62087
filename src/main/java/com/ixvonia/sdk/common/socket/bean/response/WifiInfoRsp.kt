/*
 * Holds a nullable list of per-band network entries under SocketDataBaseRsp.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class WifiInfoRsp(
    val wiFiInfo: List<WifiInfo>?,
): SocketDataBaseRsp() {
    /**
     * Each entry requires band, SSID and passphrase; none of them is nullable.
     */
    data class WifiInfo(
        val band:Int,
        val ssid:String,
        val passphrase: String
    )

}
