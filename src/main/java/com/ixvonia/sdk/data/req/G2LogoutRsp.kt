/*
 * Logout reply exposing status and error code read from the data. Status is compared with the
 * companion values, but error codes have no constants here.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2LogoutRsp : G2Rsp {
    /**
     * STATUS_ACCEPTED - 1,
     * STATUS_SUCCESS - 2,
     * STATUS_FAILURE - 3
     */
    val status: Int
        get() = getDataIntProperty("status")
    val errorCode: Int
        get() = getDataIntProperty("errorCode")

    constructor(json: JSONObject) : super(json) {}

    override fun toString(): String {
        return "G2LogoutRsp [status=" + status + ", errorCode=" + errorCode + "]"
    }

    companion object {

        val STATUS_ACCEPTED = 1
        val STATUS_SUCCESS = 2
        val STATUS_FAILURE = 3
    }
}
