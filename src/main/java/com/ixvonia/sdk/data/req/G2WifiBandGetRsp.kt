/*
 * band is read once at construction from data.band, 0 when absent.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2WifiBandGetRsp(json: JSONObject) : G2Rsp(json)
{
    val band = getDataIntProperty("band")
}
