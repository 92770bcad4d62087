/*
 * Exposes state, errorCode and errorDesc from the data of a VPN status reply.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class VPNStatusRsp(json: JSONObject) : G2Rsp(json) {
    /**
     * This property reads the status key.
     */
    val state: Int
        get() = getDataIntProperty("status")
    val errorCode: Int
        get() = getDataIntProperty("errorCode")
    val errorDesc: String?
        get() = getDataStringProperty("errorDesc")
}
