/*
 * Gives data.supportFeatures as a raw string, or null when it is absent.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2SupportFerturesRsp(json: JSONObject) : G2Rsp(json)
{
    val supportFertures: String?
        get() = getDataStringProperty("supportFeatures")
}
