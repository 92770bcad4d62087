/*
 * Maps numeric message codes to response subclasses and wraps a received JSON object in the
 * matching one. The companion's init fills the registry once, before getFactory can run.
 * getFactory reads "code", rewrites "rspCode" and "data" in place, then calls the chosen class's
 * JSONObject constructor by reflection. Each instance keeps that JSON and offers typed readers for
 * top-level keys and for keys inside the "data" object. Missing values fall back to 0, false or
 * null, and the subclasses build their named getters on these readers.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ixvonia.sdk.utils.JsonHelper
import java.lang.reflect.Constructor

open class G2Rsp
{
    companion object
    {
        // Keyed by message code; a repeated key would overwrite the earlier class. Only the init
        // block writes to it, so getFactory only reads it.
        private val mReqClassMap = HashMap<Int, Class<*>>()

        // A new response type becomes reachable from getFactory only after a line is added here.
        init
        {
            mReqClassMap[MsgCode.G2_RSP_DEVICE_INFO] = G2DeviceInfoRsp::class.java
            mReqClassMap[MsgCode.G2_RSP_AUTH] = G2AuthRsp::class.java
            mReqClassMap[MsgCode.G2_RSP_LOGIN] = G2LoginRsp::class.java
            mReqClassMap[MsgCode.G2_RSP_LOGOUT] = G2LogoutRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_BASE_INFO_RSP] = G2DeviceWifiInfoRsp::class.java
            mReqClassMap[MsgCode.CMD_SIM_CFG_RSP] = G2SimCardSetRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_SET_RSP] = G2WifiSetRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_CONNECTED_DEVICES_RSP] = G2ConnectedDeviceInfoRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_BLACKLIST_RSP] = G2BlackDeviceRsp::class.java
            mReqClassMap[MsgCode.CMD_PRO_DATA_GET_CFG_RSP] = G2TrafficProtectStateRsp::class.java
            mReqClassMap[MsgCode.CMD_SIM_STATE_QUERY_RSP] = G2SimCardStateRsp::class.java
            mReqClassMap[MsgCode.CMD_PRO_DATA_CFG_RSP] = G2TrafficProtectSetRsp::class.java
            mReqClassMap[MsgCode.CMD_RESET_FACTORY_CFG_RSP] = G2ResetFactorRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_ADD_BLACKLIST_RSP] = G2AddBlackListRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_REMOVE_BLACKLIST_RSP] = G2RemoveBlackListRsp::class.java
            mReqClassMap[MsgCode.CMD_SUPPORT_FEATURES_RSP] = G2SupportFerturesRsp::class.java
            mReqClassMap[MsgCode.CMD_RESTART_DEVICE_RSP] = G2RestartDeviceRsp::class.java
            mReqClassMap[MsgCode.CMD_NETWORK_OPTIMIZATION_RSP] = SetNetworkOptimizeRsp::class.java
            mReqClassMap[MsgCode.CMD_SHUTDOWN_DEVICE_RSP] = G2ShutdownDeviceRsp::class.java
            mReqClassMap[MsgCode.CMD_OPEN_VPN_RSP] = VPNOpenRsp::class.java
            mReqClassMap[MsgCode.CMD_CLOSE_VPN_RSP] = VPNCloseRsp::class.java
            mReqClassMap[MsgCode.CMD_VPN_STATUS_RSP] = VPNStatusRsp::class.java
            mReqClassMap[MsgCode.CMD_GET_COUNTRY_LIST_RSP] = VPNCountryListRsp::class.java
            mReqClassMap[MsgCode.CMD_VPN_LOG_RSP] = VPNLogRsp::class.java
            mReqClassMap[MsgCode.CMD_QUERY_IMEI_RSP] = DevQueryIMEIRsp::class.java
            mReqClassMap[MsgCode.CMD_QUERY_POWER_SAVE_STATE_RSP] = DevPowerSaveStateRsp::class.java
            mReqClassMap[MsgCode.CMD_SET_POWER_SAVE_STATE_RSP] = DevPowerSaveRsp::class.java
            mReqClassMap[MsgCode.CMD_SET_QUICK_POWER_SAVE_STATE_RSP] = DevQuickPowerSaveRsp::class.java
            mReqClassMap[MsgCode.CMD_OPEN_RING_TONE_RSP] = DevOpenRingtoneRsp::class.java
            mReqClassMap[MsgCode.CMD_APP_OPEN_RINGTONE_REQ] = AppOpenRingtoneRsp::class.java
            mReqClassMap[MsgCode.CMD_STATIC_DEVICE_INFO_RSP] = StaticDeviceInfoRsp::class.java
            mReqClassMap[MsgCode.CMD_BATTERY_LIFE_RSP] = DevBatteryLifeRsp::class.java
            mReqClassMap[MsgCode.CMD_EMERGENCY_RSP] = DevEmergencyInternetRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_BAND_SET_RSP] = G2WifiBandSetRsp::class.java
            mReqClassMap[MsgCode.CMD_WIFI_BAND_GET_RSP] = G2WifiBandGetRsp::class.java
            mReqClassMap[MsgCode.CMD_QUERY_DEVICE_NETWORK_STATUS_RSP] = DeviceNetworkStatusRsp::class.java
            mReqClassMap[MsgCode.CMD_QUERY_DEVICE_TEST_RSP] = DevTestRsp::class.java
        }

        // Returns null when json is null, when no entry matches code, or when construction throws;
        // the exception is printed and swallowed. The caller's JSONObject is modified in place.
        fun getFactory(json: JSONObject?): G2Rsp?
        {
            var rsp: G2Rsp? = null
            if (json != null)
            {
                // getIntValue gives 0 for a missing "code", so such a message matches only a code
                // registered as 0.
                val code: Int = json.getIntValue("code")
                val dataObjStr: String? = json.getString("data")
                // Stores rspCode back as a plain int: an absent key becomes 0 and a numeric string
                // such as "5" becomes 5, so later getInt and getRspCodeProperty calls read a
                // number.
                json.put("rspCode", json.getIntValue("rspCode"))
                if (dataObjStr != null)
                {
                    // Replaces the string form of data with the parsed result, so the getData*
                    // readers can reach nested keys through getJSONObject("data").
                    json.put("data", JsonHelper.parse(dataObjStr))
                }
                // Linear scan over the map, stopping at the first matching code; it is the same as
                // a direct key lookup.
                for ((key, value) in mReqClassMap)
                {
                    if (key == code)
                    {
                        try
                        {
                            // Each registered class must declare a constructor taking exactly one
                            // JSONObject; without one, the exception is caught here and null is
                            // returned.
                            val constructor: Constructor<*> = value.getDeclaredConstructor(JSONObject::class.java)
                            rsp = constructor.newInstance(json) as G2Rsp
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                        // The loop stops even when construction failed, so rsp stays null rather
                        // than trying other entries.
                        break
                    }
                }
            }
            return rsp
        }

    }


    // Protected and mutable so subclasses can read it or replace it; every reader here treats it
    // as possibly null.
    protected var json: JSONObject? = null

    constructor(json: JSONObject?)
    {
        this.json = json
    }


    // Enables rsp["key"] for raw top-level values; it does not look inside data.
    operator fun get(key: String): Any?
    {
        return json?.get(key)
    }

    // Returns 0 for a null json, a missing key or a real 0 alike; use getIntWithNull to tell these
    // apart.
    fun getInt(key: String): Int
    {
        return json?.getIntValue(key) ?: 0
    }

    fun getIntWithNull(key: String): Int?
    {
        // Present-but-null keys count as present, so they yield 0 rather than null.
        val containsKey = json!=null && json!!.containsKey(key)
        var value : Int? = null
        if (containsKey) value = json?.getIntValue(key)
        return value
    }

    fun getString(key: String): String?
    {
        return json?.getString(key)
    }

    // Null when json is null, data is missing, or the key is missing.
    protected fun getDataStringProperty(key: String): String?
    {
        return json?.getJSONObject("data")?.getString(key)
    }

    fun getRspCodeProperty(): Int?
    {
        // Despite the nullable type, returns null only when json is null; a missing rspCode reads
        // as 0.
        return json?.getIntValue("rspCode")
    }

    protected fun getDataIntProperty(key: String): Int
    {
        // Example: data {"x":0} and data {} both return 0 for "x".
        return json?.getJSONObject("data")?.getIntValue(key) ?:0
    }

    //返回null表示这个key不存在于返回的数据结构中， 返回0还是有这个key
    fun getDataIntPropertyWithNull(key: String): Int?
    {
        // Example: data {"x":0} returns 0, data {} returns null, and a missing data object also
        // returns null.
        val containsKey = json!=null && json!!.getJSONObject("data")?.containsKey(key) == true
        var value : Int? = null
        if (containsKey) value = json?.getJSONObject("data")?.getIntValue(key)
        return value
    }

    protected fun getDataBooleanProperty(key: String): Boolean
    {
        // Defaults to false when json, data or the key is missing.
        return json?.getJSONObject("data")?.getBooleanValue(key) ?: false
    }

    protected fun getDataListProperty(key: String): List<DeviceInfoBean>?
    {
        // getString turns the array into JSON text, which parseArray then reads back as
        // DeviceInfoBean items.
        return json?.getJSONObject("data")?.let {
            JSON.parseArray(it.getString(key), DeviceInfoBean::class.java)
        }
    }
    protected fun getVPNPCountryInfoProperty(key: String): MutableList<VPNCountryInfoBean>?
    {
        // Same path as getDataListProperty, but the items are VPNCountryInfoBean and the result is
        // a mutable list.
        return json?.getJSONObject("data")?.let {
            JSON.parseArray(it.getString(key), VPNCountryInfoBean::class.java)
        }
    }

    override fun toString(): String
    {
        // Prints the whole JSON, data fields included.
        return "G2Rsp(json=$json)"
    }
}
