/*
 * Reads openRingtone from the response data anew on every access.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

/**
 * 开关铃声
 */
class AppOpenRingtoneRsp(json: JSONObject) : G2Rsp(json) {
    val openRingtone: Int
        get() = getDataIntProperty("openRingtone")
}
