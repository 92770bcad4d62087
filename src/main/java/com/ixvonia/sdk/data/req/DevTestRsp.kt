/*
 * Reads rspData through getString rather than the data-field accessors other responses use.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class DevTestRsp(json: JSONObject) : G2Rsp(json) {

    val rspData: String?
        get() = getString("rspData")
}
