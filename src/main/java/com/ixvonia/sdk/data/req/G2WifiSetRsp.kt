/*
 * Wraps a Wi-Fi setting reply's JSON in G2Rsp and adds no accessors of its own.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2WifiSetRsp(json: JSONObject) : G2Rsp(json) {

}
