/*
 * Reads a device status reply covering account login, battery, call, network and SIM details. Each
 * property reads its key from the response data on every access, so nothing is cached. The
 * companion holds the values that loginStatus is compared against.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2DeviceInfoRsp : G2Rsp {
    constructor(json: JSONObject) : super(json) {}

    /**
     * Unlike the other members, this is a plain field that is not filled from the response data,
     * so it stays 0 until a caller assigns it.
     */
    var clientType: Int = 0
    /**
     * Reads the data key "defaultAccount", so the property name and the key differ.
     */
    val isDefaultAccount: Boolean
        get() = getDataBooleanProperty("defaultAccount")
    /**
     * LOGIN_STATUS_IDLE - 0,
     * LOGIN_STATUS_LOGGING - 1,
     * LOGIN_STATUS_LOGGED - 2,
     * LOGIN_STATUS_UNLOGGING - 3
     * LOGIN_STATUS_LOCAL_SIM - 4
     */
    val loginStatus: Int
        get() = getDataIntProperty("loginStatus")

    /**
     * 帐号名称
     */
    val accountName: String?
        get() = getDataStringProperty("accountName")

    /**
     * 获取电池电量
     */
    val batteryLevel: Int
        get() = getDataIntProperty("batteryLevel")

    /**
     * Battery health, status, temperature and voltage are read as strings, so callers parse any
     * numeric value themselves.
     */
    val batteryHealth: String?
        get() = getDataStringProperty("batteryHealth")

    val batteryStatus: String?
        get() = getDataStringProperty("batteryStatus")

    val batteryTemperature: String?
        get() = getDataStringProperty("batteryTemperature")

    val batteryVoltage: String?
        get() = getDataStringProperty("batteryVoltage")
    /**
     * CALL_STATE_IDLE    - 0      处于通话空闲或节点中
     * CALL_STATE_RINGING - 1      有来电，电话铃声在响
     * CALL_STATE_OFFHOOK - 2      电话处于拨打或通话中
     */
    val callState: String?
        get() = getDataStringProperty("callState")

    val dataActivity: String?
        get() = getDataStringProperty("dataActivity")

    val firmwareVersion: String?
        get() = getDataStringProperty("firmwareVersion")
    /**
     * 获取系统信息
     */
    val model: String?
        get() = getDataStringProperty("model")

    val systemVersion: String?
        get() = getDataStringProperty("systemVersion")


    /**
     * 获取网络信息
     */
    val signalLevel: Int
        get() = getDataIntProperty("signalLevel")

    /**
     * DATA_DISCONNECTED 0 缺省的状态，其中包括蜂窝数据关闭和没有蜂窝信号等状况。此时辅助天线系统移动用户在之后发
       起的的一致性服务不会接受。
     * DATA_CONNECTING 1 IP 正在连接中
     * DATA_CONNECTED 2 数据连接已经存在
     * DATA_SUSPENDED 3 已建立 IP 的数据传输暂停
     */
    val dataState: Int
        get() = getDataIntProperty("dataState")

    /**
     * 获取接入点所在国家的本地国际代码
     */
    val networkCountryIso: String?
        get() = getDataStringProperty("networkCountryIso")

    val networkOperator: String?
        get() = getDataStringProperty("networkOperator")

    val networkOperatorName: String?
        get() = getDataStringProperty("networkOperatorName")

    val networkRoaming: Boolean
        get() = getDataBooleanProperty("networkRoaming")

    val networkType: String?
        get() = getDataStringProperty("networkType")

    val phoneType: String?
        get() = getDataStringProperty("phoneType")

    /**
     * signalStrength is a string while signalLevel above is an int, and each comes from its own
     * data key.
     */
    val signalStrength: String?
        get() = getDataStringProperty("signalStrength")
    /**
     * 获取SIM卡信息
     */
    val deviceIMEI: String?
        get() = getDataStringProperty("localImei")

    /**
     * deviceIMEI above reads the data key "localImei", not a key matching its name. The SIM fields
     * from here on are plain string reads, simState included, so compare them as text.
     */
    val simCountryIso: String?
        get() = getDataStringProperty("simCountryIso")

    val simOperator: String?
        get() = getDataStringProperty("simOperator")

    val simOperatorName: String?
        get() = getDataStringProperty("simOperatorName")

    val simSerialNumber: String?
        get() = getDataStringProperty("simSerialNumber")

    val simState: String?
        get() = getDataStringProperty("simState")

    val initPwd: String?
        get() = getDataStringProperty("initPwd")

    /**
     * Read as an int from the tipCode key, and this class defines no constants for its values.
     */
    val tipCode: Int
        get() = getDataIntProperty("tipCode")

    /**
     * Login status values matching the loginStatus documentation above, from idle 0 through local
     * SIM 4.
     */
    companion object {

        val LOGIN_STATUS_IDLE = 0
        val LOGIN_STATUS_LOGGING = 1
        val LOGIN_STATUS_LOGGED = 2
        val LOGIN_STATUS_UNLOGGING = 3
        val LOGIN_STATUS_LOCAL_SIM = 4
    }
}
