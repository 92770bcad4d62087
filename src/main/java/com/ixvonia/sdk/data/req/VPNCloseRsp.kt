/*
 * Wraps the close-VPN reply's JSON in G2Rsp and adds no accessors.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class VPNCloseRsp(json: JSONObject) : G2Rsp(json) {


}
