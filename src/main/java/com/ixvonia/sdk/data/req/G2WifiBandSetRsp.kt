/*
 * Built by getFactory for CMD_WIFI_BAND_SET_RSP, with no fields of its own.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2WifiBandSetRsp(json: JSONObject) : G2Rsp(json)
{
}
