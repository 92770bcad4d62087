/*
 * Exposes result, errorCode and errorDesc from a VPN log reply's data, and reads each one again on
 * every access.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class VPNLogRsp(json: JSONObject) : G2Rsp(json) {
    val result: Int
        get() = getDataIntProperty("result")
    val errorCode: Int
        get()=getDataIntProperty("errorCode")
    val errorDesc: String?
        get() = getDataStringProperty("errorDesc")

}
