/*
 * Adds no accessors, so callers get only what G2Rsp itself exposes.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2AddBlackListRsp(json: JSONObject) : G2Rsp(json) {

}
