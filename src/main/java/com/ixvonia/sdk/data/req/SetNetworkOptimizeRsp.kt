/*
 * Reads the integer state field from the data of a network-optimization reply.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class SetNetworkOptimizeRsp(json: JSONObject) : G2Rsp(json) {
    val state: Int
        get() = getDataIntProperty("state")
}
