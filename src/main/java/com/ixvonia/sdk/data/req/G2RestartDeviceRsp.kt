/*
 * Restart reply with nothing beyond the base response.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2RestartDeviceRsp : G2Rsp {
    constructor(json: JSONObject) : super(json) {}
}
