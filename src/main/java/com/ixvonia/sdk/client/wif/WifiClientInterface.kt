/*
 * Declares the calls a client can make against the device's web-form API. They cover reading SIM,
 * settings, home-page, Wi-Fi, connected-client, blacklist, relay and APN data, and changing
 * switches, Wi-Fi credentials, kid-mode lists, language, PIN/PUK and factory defaults. Every
 * method takes an optional success callback that receives an untyped Any and an optional error
 * callback that receives a ResponseThrowable, both defaulting to null, and every method returns a
 * NetClient. Operation arguments always come before the two callbacks.
 */
package com.ixvonia.sdk.client.wif

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable

/**
 * Because error is the last parameter, a trailing lambda such as getSimInfo { ... } binds to
 * error, not success, so success has to be passed by name or in parentheses. The success value is
 * typed Any, so callers cast it to whatever response type they expect.
 */
interface WifiClientInterface {

    /**
     *  address:http://192.168.225.1/goform/appGetAjaxSimInfo
     *  获取sim卡 相关信息
     */
    fun getSimInfo(success: ((status: Any) -> Unit)? = null,
                   error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * 获取更多设置信息
     */
    fun getSettingInfo(success: ((status: Any) -> Unit)? = null,
                       error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * switchStatus is an Int here, while set5GSwitchStatus and setNetworkPrioritySwitch take their
     * status as a String, so each switch keeps the type declared for it.
     */
    fun setWifi6ProtocolSwitch(switchStatus: Int,success: ((status: Any) -> Unit)? = null,
                               error: ((ResponseThrowable) -> Unit)? = null): NetClient

    fun set5GSwitchStatus(status:String,success: ((status: Any) -> Unit)? = null,
                          error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The channel is passed as a plain Int, and no range is enforced at this level.
     */
    fun switchDataChannel(channel: Int,success: ((status: Any) -> Unit)? = null,
                          error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The roam status is an Int, unlike the String status of the 5G and priority switches.
     */
    fun setRoamSwitch(status:Int,success: ((status: Any) -> Unit)? = null,
                      error: ((ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The sleep time is passed as a String rather than a number, so any unit or format lives in
     * that text.
     */
    fun setHotspotAutoSleepSelect(sleepTime: String,success: ((status: Any) -> Unit)? = null,
                                  error: ((ResponseThrowable) -> Unit)? = null): NetClient

    fun getConnectedWifiInfo(success: ((status: Any) -> Unit)? = null,
                             error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * All four arguments are required Strings in the order ssid, password, channel, encryption.
     * Swapping two of them still compiles, so named arguments are the only guard against a mix-up.
     */
    fun setConnectedWifiInfo(ssid: String,password: String,channel: String,encryption: String,
                             success: ((status: Any) -> Unit)? = null,
                             error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    fun getAjaxKidNetworkingMode(success: ((status: Any) -> Unit)? = null,
                                 error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * This overload and the one below differ only by urlControl. A call with a second String
     * argument resolves here, and a call with mode alone resolves to the other.
     */
    fun setKidNetworkingMode(mode : String,urlControl: String,success: ((status: Any) -> Unit)? = null,
                             error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 青少年模式 本蓝白名单模式设置
     */
    fun setKidNetworkingMode(mode : String,
                             success: ((status: Any) -> Unit)? = null,
                             error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * type selects which list is fetched and has no default.
     */
    fun getKidNetworkingLists(type : String,success: ((status: Any) -> Unit)? = null,
                              error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * listType and handle are required. appEntries and urlEntries accept null but have no default,
     * so every call must pass both explicitly, even when the value is null.
     */
    fun setKidNetworkingLists(listType: String,handle: String,appEntries: String?,urlEntries: String?,
                              success: ((status: Any) -> Unit)? = null,
                              error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 获取设备当前已连接wifi设备的列表
     */
    fun getConnectDevices(success: ((status: Any) -> Unit)? = null,
                          error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 获取主页信息
     */
    fun getHomeInfo(success: ((status: Any) -> Unit)? = null,
                    error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 获取wifi 黑名单列表
     */
    fun getBlacklistDevices(success: ((status: Any) -> Unit)? = null,
                            error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 加入或移出黑名单
     */
    fun addOrRemoveBlacklist(accessWay: String,actionType: String,mac : String,
                             success: ((status: Any) -> Unit)? = null,
                             error: ((ResponseThrowable) -> Unit)? = null) : NetClient


    /**
     * 重置所有默认配置
     */
    fun resetFactory(success: ((status: Any) -> Unit)? = null,
                     error: ((ResponseThrowable) -> Unit)? = null) : NetClient


    /**
     * 切换语言
     */
    fun setCurLanguage(langCode:String,
                       success: ((status: Any) -> Unit)? = null,
                       error: ((ResponseThrowable) -> Unit)? = null) : NetClient



    /**
     *  获取设备加入的wifi relay 信息
     */
    fun getWifiRelayAdded(success: ((status: Any) -> Unit)? = null,
                          error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     *  获取所有的wifi relay 信息
     */
    fun getWifiRelayScan(success: ((status: Any) -> Unit)? = null,
                         error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * manual and action are required Ints. The other five values are nullable with no defaults, so
     * each must still be supplied, possibly as null. ssid_submit and ssid_hex_submit are both
     * Strings, so named arguments keep them from being swapped.
     */
    fun setWifiRelayAction(manual: Int,
                           action: Int,
                           encryption: Int?,
                           mac: String?,
                           ssid_submit: String?,
                           ssid_hex_submit: String?,
                           password_submit: String?,
                           success: ((status: Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * The relay status is an Int, separate from the action call above.
     */
    fun setWifiRelayStatus(status : Int,
                           success: ((status: Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     *
     * 获取APN列表
     *
     */
    fun getApnInfo(success: ((status: Any) -> Unit)? = null,
                   error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * add APN 操作
     */
    fun addApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo,success: ((status: Any) -> Unit)? = null,
               error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * edit APN 操作
     */
    fun editApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo,success: ((status: Any) -> Unit)? = null,
               error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * delete APN 操作
     */
    fun deleteApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo,success: ((status: Any) -> Unit)? = null,
                error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * reset the APN 操作
     */
    fun resetApn(success: ((status: Any) -> Unit)? = null,
               error: ((ResponseThrowable) -> Unit)? = null) : NetClient

    /**
     * 设置Setting的省流量
     */
    fun setEconomizeDataUsage(status : String,success: ((status: Any) -> Unit)? = null,
                              error: ((ResponseThrowable) -> Unit)? = null) : NetClient


    /**
     * 优化上网
     */
    fun setOptimizeNetwork(success: ((status: Any) -> Unit)? = null,
                           error: ((ResponseThrowable) -> Unit)? = null) : NetClient


    /**
     * 设置 PIN/PUK 操作
     */
    fun setPinPuk(setChannel: Int,setAction: Int,setPin:String,setPuk: String,
                  success: ((status: Any) -> Unit)? = null,
                  error: ((ResponseThrowable) -> Unit)? = null) : NetClient



    /**
     * The status is a String, like set5GSwitchStatus.
     */
    fun setNetworkPrioritySwitch(status: String,success: ((status: Any) -> Unit)? = null,
                              error: ((ResponseThrowable) -> Unit)? = null): NetClient

}
