/*
 * Built by getFactory for CMD_PRO_DATA_CFG_RSP, with no fields of its own.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2TrafficProtectSetRsp(json: JSONObject) : G2Rsp(json)
{
}
