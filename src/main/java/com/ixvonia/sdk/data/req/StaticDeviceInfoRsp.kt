/*
 * Exposes the IMEI, model and system version strings of a static-device-info reply.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class StaticDeviceInfoRsp(json: JSONObject) : G2Rsp(json) {

    /**
     * This property reads the localImei key.
     */
    val deviceIMEI: String?
        get() = getDataStringProperty("localImei")

    val model: String?
        get() = getDataStringProperty("model")

    val systemVersion: String?
        get() = getDataStringProperty("systemVersion")
}
