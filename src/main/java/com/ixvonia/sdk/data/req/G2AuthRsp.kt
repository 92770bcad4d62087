/*
 * Wraps an authentication reply, reading status, token and client MAC from the response data on
 * each access. Compare status against the companion constants.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2AuthRsp : G2Rsp {
    /**
     * STATUS_REJECTED - 1,
     * STATUS_SUCCESS - 2,
     * STATUS_FAILURE - 3
     */
    val status: Int
        get() = getDataIntProperty("status")
    val token: String?
        get() = getDataStringProperty("token")

    constructor(json: JSONObject) : super(json) {}

    override fun toString(): String {
        return "G2AuthRsp [status=" + status + ", token=" + token + "]"
    }

    val curMac: String?
        get() = getDataStringProperty(KEY_CLIENT_MAC)

    companion object {
        // Data key read by curMac.
        const val KEY_CLIENT_MAC = "clientMac"

        val STATUS_REJECTED = 1
        val STATUS_SUCCESS = 2
        val STATUS_FAILURE = 3
    }
}
