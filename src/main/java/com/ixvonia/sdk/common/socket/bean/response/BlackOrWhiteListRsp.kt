/*
 * Models a socket response with an op, a result code and an optional block of per-app and per-URL
 * entries; every field defaults to null.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class BlackOrWhiteListRsp(
    val op: Int? = null,
    val result: Int? = null,
    val netControl: NetControl? = null
) : SocketDataBaseRsp() {

    /**
     * Only the two lists are var, so they can be replaced after construction, while the counts and
     * control type stay fixed.
     */
    data class NetControl(
        val controlType: Int? = null,
        val n_appidList: Int? = null,
        val n_userUrlList: Int? = null,
        var appidList: List<AppidList>? = null,
        var userUrlList: List<UserUrlList>? = null
    ) {
        data class AppidList(
            val appid: String,
            val result: Int? = null
        )

        data class UserUrlList(
            val url: String,
            val result: Int? = null
        )
    }
}
