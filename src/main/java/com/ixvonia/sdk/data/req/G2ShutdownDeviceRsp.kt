/*
 * Built by getFactory for CMD_SHUTDOWN_DEVICE_RSP; only base accessors apply.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2ShutdownDeviceRsp(json: JSONObject) : G2Rsp(json)
{
}
