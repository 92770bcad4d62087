/*
 * Built by getFactory for CMD_SIM_CFG_RSP; it has no getters of its own.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2SimCardSetRsp(json: JSONObject) : G2Rsp(json)
{


}
