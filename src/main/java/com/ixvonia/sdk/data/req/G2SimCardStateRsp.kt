/*
 * Reads SIM slot state from the data object: the data slot, per-slot enable and presence flags as
 * ints, and per-slot IMSI strings, each taken from the JSON on every call.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2SimCardStateRsp(json: JSONObject) : G2Rsp(json)
{
    /**
     * 数据卡所在卡槽
     */
    fun getDataChannel(): Int
    {
        // Each int getter here returns 0 when data or the key is missing, so 0 cannot be told
        // apart from absent.
        return getDataIntProperty("dataChannel")
    }

    /**
     * SIM 卡1是否启用
     */
    fun getSim1Cfg(): Int
    {
        return getDataIntProperty("sim1Cfg")
    }

    /**
     * SIM 卡2是否启用
     */
    fun getSim2Cfg(): Int
    {
        return getDataIntProperty("sim2Cfg")
    }

    /**
     * SIM 卡1是否存在
     */
    fun getSim1Exist(): Int
    {
        return getDataIntProperty("sim1Exist")
    }

    /**
     * SIM 卡2是否存在
     */
    fun getSim2Exist(): Int
    {
        return getDataIntProperty("sim2Exist")
    }

    /**
     * 卡1 imsi
     */
    fun getImsi1(): String?
    {
        // The IMSI getters return null when the key is missing, unlike the int getters.
        return getDataStringProperty("imsi1")
    }

    /**
     * 卡2 imsi
     */
    fun getImsi2(): String?
    {
        return getDataStringProperty("imsi2")
    }
}
