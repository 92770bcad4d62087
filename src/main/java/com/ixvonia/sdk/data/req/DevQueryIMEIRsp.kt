/*
 * Exposes the IMEI, which is read from the localImei data field and may be null.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

/**
 * for physim
 */
class DevQueryIMEIRsp(json: JSONObject) : G2Rsp(json) {

    val imei: String?
        get () = getDataStringProperty("localImei")
}
