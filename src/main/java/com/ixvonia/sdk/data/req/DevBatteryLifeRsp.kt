/*
 * Exposes two integer durations, time and psTime, read from the response's data fields.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

/**
 * 查询电池的续航时间
 */
class DevBatteryLifeRsp (json: JSONObject):G2Rsp(json){

    val time:Int
        get() = getDataIntProperty("time")

    val psTime:Int
        get() = getDataIntProperty("psTime")
}
