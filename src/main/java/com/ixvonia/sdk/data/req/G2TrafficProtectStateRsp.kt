/*
 * state reads data.state on each access, giving 0 when missing.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2TrafficProtectStateRsp(json: JSONObject) : G2Rsp(json)
{
    var state:Int = 0
        get() = getDataIntProperty("state")
}
