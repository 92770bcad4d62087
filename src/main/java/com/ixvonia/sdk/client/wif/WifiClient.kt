/*
 * Wraps each endpoint of the device's goform interface in one method that builds a NetClient
 * request and returns it. Every method follows the same chain: the URL is formed from DEFAULT_PART
 * plus an endpoint path, named params are attached, some calls pass BaseResponse and an entity
 * class to formJsonObject, and the success and error lambdas are routed through ResponseUtil. The
 * class holds no state of its own; the only shared value is DEFAULT_PART, which is read again on
 * each call. Outcomes reach callers through the two optional callbacks, while the returned
 * NetClient is whatever build().get() yields.
 */
package com.ixvonia.sdk.client.wif

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetBlacklistDeviceRsp
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * WIF 相关的网络请求
 */
class WifiClient : WifiClientInterface {

    /**
     * Holds the shared base address; as a companion member it is reached without an instance.
     */
    companion object{
        /**
         * Declared with a custom getter and no backing field, so HostSetting.url is called again
         * on every access; a change to the host setting takes effect on the next request built,
         * not only when the class loads.
         */
        val DEFAULT_PART: String get() = HostSetting.url("http://192.168.225.1")
    }

    /**
     * 首页数据请求
     */
    override fun getHomeInfo(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Read with no params; BaseResponse and GetHomeInfoRsp go to formJsonObject. The result is
        // handed to ResponseUtil.doSuccess together with both caller callbacks, so doSuccess also
        // has the error callback at hand, while the builder's error path goes to doError. Either
        // callback may be null and is passed through unchanged.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxIndexInfo")
            .formJsonObject(BaseResponse::class.java, GetHomeInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设备页面接口请求
     */
    override fun getConnectDevices(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same shape as getHomeInfo, with GetConnectedDeviceRsp as the entity class; like the
        // other reads without params, it sends no is_app flag.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxWiFiClients")
            .formJsonObject(BaseResponse::class.java, GetConnectedDeviceRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取黑名单设备列表
     */
    override fun getBlacklistDevices(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same shape again, with GetBlacklistDeviceRsp passed to formJsonObject.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxWiFiBlackLists")
            .formJsonObject(BaseResponse::class.java, GetBlacklistDeviceRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 添加/或者移除黑名单
     *
     * @param accessWay access interface of the device
     * @param actionType edit action type
     * @param mac mac address of the device
     */
    override fun addOrRemoveBlacklist(accessWay: String,actionType: String, mac: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Unlike the reads above, this call passes no formJsonObject types. The three strings go
        // out unchanged and unchecked as iface, edit_type and client_mac, so whether the call adds
        // or removes depends only on the actionType the caller chooses. Every request in this
        // class that carries params also carries is_app=1, as here.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetWiFiClientLists")
            .params("is_app", 1)
            .params("iface", accessWay)
            .params("edit_type", actionType)
            .params("client_mac", mac)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取连接WiFi的信息
     */
    override fun getConnectedWifiInfo(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same read pattern, with GetConnectedWiFiInfoRsp as the entity class.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxWiFiInfo")
            .formJsonObject(BaseResponse::class.java, GetConnectedWiFiInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置连接WiFi的信息
     */
    override fun setConnectedWifiInfo(
        ssid: String,
        password: String,
        channel: String,
        encryption: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?):NetClient {
        // All four values are sent under names with a _submit suffix, exactly as given; this
        // method does no trimming or validation, so an empty password or an unknown channel is
        // left for the device to accept or reject. Example: ssid "Home" and channel "6" become
        // ssid_submit=Home and channel_submit=6.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetWiFiInfo")
            .params("is_app", 1)
            .params("ssid_submit", ssid)
            .params("password_submit", password)
            .params("channel_submit", channel)
            .params("encryption_submit", encryption)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取家长模式数据
     */
    override fun getAjaxKidNetworkingMode(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // No params and no formJsonObject types, so unlike getHomeInfo the result goes to
        // doSuccess without an entity class and reaches the caller as Any.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxKidNetworkingMode")
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置家长模式开启/关闭
     */
    override fun setKidNetworkingMode(
        mode: String,
        success: ((data: Any) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?):NetClient {
        // Sends only mode; the overload below adds url_control on the same endpoint, so this one
        // fits when no URL setting is to be sent.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetKidNetworkingMode")
            .params("is_app", 1)
            .params("mode",mode)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置家长模式开启/关闭
     */
    override fun setKidNetworkingMode(
        mode: String,
        urlControl: String,
        success: ((data: Any) -> Unit)?,
        error: ((error: ResponseThrowable) -> Unit)?):NetClient {
        // Same endpoint and params as the one-argument overload plus url_control; both overloads
        // share the same callback routing, so choosing between them changes only the fields sent.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetKidNetworkingMode")
            .params("is_app", 1)
            .params("mode",mode)
            .params("url_control",urlControl)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取 家长模式 APP/URL Lists
     */
    override fun getKidNetworkingLists(
        type: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?):NetClient {
        // One of the reads that does carry params: list_type is forwarded unchanged from type, and
        // is_app=1 is sent with it.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxKidNetworkingLists")
            .params("is_app", 1)
            .params("list_type",type)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置 家长模式 APP/URL Lists
     */
    override fun setKidNetworkingLists(
        listType: String,
        handle: String,
        appEntries: String?,
        urlEntries: String?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?):NetClient {
        // appEntries and urlEntries are nullable and passed to params as they are, so a caller can
        // fill in only the list that matches listType; what params does with a null is decided
        // inside NetClient, not here. handle is forwarded unchanged.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetKidNetworkingLists")
            .params("is_app", 1)
            .params("list_type", listType)
            .params("handle", handle)
            .params("app_entries", appEntries)
            .params("url_entries", urlEntries)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 恢复出厂设置
     */
    override fun resetFactory(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Carries only the is_app flag; the method asks for no confirmation, so any prompt to the
        // user has to happen before it is called.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetDefaultSettings")
            .params("is_app", 1)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取多功能页面更多设置里面的信息
     */
    override fun getSettingInfo(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Read mapped with GetSettingInfoRsp; the same entity class is also passed by
        // setCurLanguage, set5GSwitchStatus, setNetworkPrioritySwitch and setEconomizeDataUsage,
        // so a change to that class affects those write calls as well.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxSettingsMoreInfo")
            .formJsonObject(BaseResponse::class.java, GetSettingInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置语言
     */
    override fun setCurLanguage(langCode: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // langCode goes out as lang_type unchanged; this write passes GetSettingInfoRsp to
        // formJsonObject just as getSettingInfo does.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetLanguage")
            .params("is_app", 1)
            .params("lang_type", langCode)
            .formJsonObject(BaseResponse::class.java, GetSettingInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取SIM卡的相关信息
     */
    override fun getSimInfo(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // No params and no entity class, so the result reaches doSuccess without a declared type.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxSimInfo")
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置 SIM卡漫游的 开启/关闭 状态
     */
    override fun setRoamSwitch(status: Int, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // status is an Int sent as enable_sim_roam without any range check; the values used come
        // entirely from callers.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetSimRoam")
            .params("is_app", 1)
            .params("enable_sim_roam", status)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 切换数据通道 (SIM 选择)
     */
    override fun switchDataChannel(channel: Int, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // channel is sent as sim_select; any Int is forwarded as it is.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetSimSelect")
            .params("is_app", 1)
            .params("sim_select", channel)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置Pin/PUK 码
     */
    override fun setPinPuk(setChannel: Int, setAction: Int, setPin: String, setPuk: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Both set_pin and set_puk are sent on every call whatever setAction is, so callers must
        // pass a string even for the one not in use; the channel and action Ints are forwarded
        // unchecked.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetPinPukActionReq")
            .params("is_app", 1)
            .params("set_channel", setChannel)
            .params("set_action", setAction)
            .params("set_pin", setPin)
            .params("set_puk", setPuk)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取APN 信息
     */
    override fun getApnInfo(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // No params and no formJsonObject types, although GetApnInfoRsp is the type whose nested
        // ApnInfo the add, delete and edit methods below take.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxApnInformation")
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * APN 增加操作
     */
    override fun addApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Add, delete, edit and reset all share appSetApnInformation and are told apart only by
        // edit_type: 1 here, 2 in deleteApn, 3 in editApn, 4 in resetApn. Adding sends index 0
        // instead of appInfo.index, while numeric, name, credentials, auth, type and preferred all
        // come from appInfo.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetApnInformation")
            .params("is_app", 1)
            .params("index", 0)
            .params("numeric", appInfo.numeric)
            .params("apn_apn", appInfo.name)
            .params("apn_username", appInfo.apnUserName)
            .params("apn_password", appInfo.apnPassword)
            .params("apn_auth_type",appInfo.apnAuth)
            .params("apn_type",appInfo.type)
            .params("edit_type", 1)
            .params("preferred", appInfo.preferred)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * APN 删除操作
     */
    override fun deleteApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Sends edit_type 2 with appInfo.index; every other record field is still sent from
        // appInfo, but preferred is forced to 0 whatever appInfo holds.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetApnInformation")
            .params("is_app", 1)
            .params("index", appInfo.index)
            .params("numeric", appInfo.numeric)
            .params("apn_apn", appInfo.name)
            .params("apn_username", appInfo.apnUserName)
            .params("apn_password", appInfo.apnPassword)
            .params("apn_auth_type", appInfo.apnAuth)
            .params("apn_type", appInfo.type)
            .params("edit_type", 2)
            .params("preferred", 0)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * APN 编辑操作
     */
    override fun editApn(appInfo: GetApnInfoRsp.ApnData.ApnInfo, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Sends edit_type 3 with the full record, including appInfo.index and appInfo.preferred;
        // this method does not read the stored entry first, so every field sent reflects appInfo
        // exactly as passed.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetApnInformation")
            .params("is_app", 1)
            .params("index", appInfo.index)
            .params("numeric", appInfo.numeric)
            .params("apn_apn", appInfo.name)
            .params("apn_username", appInfo.apnUserName)
            .params("apn_password", appInfo.apnPassword)
            .params("apn_auth_type", appInfo.apnAuth)
            .params("apn_type", appInfo.type)
            .params("edit_type", 3)
            .params("preferred", appInfo.preferred)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * APN 重置操作
     */
    override fun resetApn(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Sends edit_type 4 with no index or record fields, so the only inputs are the two
        // callbacks.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetApnInformation")
            .params("is_app", 1)
            .params("edit_type", 4)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置WIFI Relay 的开启/关闭
     */
    override fun setWifiRelayStatus(status: Int, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // status is an Int sent as wifi_relay_status unchanged.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetWiFiRelayStatus")
            .params("is_app", 1)
            .params("wifi_relay_status", status)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 扫描WiFi
     */
    override fun getWifiRelayScan(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Carries is_app=1 even though it only reads; no entity class is passed to formJsonObject.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxWiFiRelayScan")
            .params("is_app", 1)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 获取WIFI Relay list列表
     */
    override fun getWifiRelayAdded(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same shape as getWifiRelayScan on a different endpoint.
        return NetClient.builder().url("$DEFAULT_PART/goform/appGetAjaxWiFiRelayAddedLists")
            .params("is_app", 1)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 增加/连接/断开 WiFi Relay
     */
    override fun setWifiRelayAction(
        manual: Int, action: Int, encryption: Int?, mac: String?, ssid_submit: String?, ssid_hex_submit: String?, password_submit: String?, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // manual and action are required Ints, while encryption, mac and the three SSID and
        // password strings are nullable and handed to params as they are, so one method serves
        // several relay actions with only the fields that apply filled in. The SSID goes out
        // twice, as ssid_submit and as ssid_hex_submit; this method does not derive one from the
        // other, so the caller supplies both.
        return NetClient.builder().url("$DEFAULT_PART/goform/appSetWiFiRelayAction")
            .params("is_app", 1)
            .params("manual", manual)
            .params("action", action)
            .params("encryption", encryption)
            .params("mac", mac)
            .params("ssid_submit", ssid_submit)
            .params("ssid_hex_submit", ssid_hex_submit)
            .params("password_submit", password_submit)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置 5G 的 开启/关闭 状态
     */
    override fun set5GSwitchStatus(status: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // status is a String here, unlike the Int status in setRoamSwitch, and goes out as
        // set_action; GetSettingInfoRsp is passed to formJsonObject.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetWeb5GAction")
            .params("is_app", 1)
            .params("set_action",status)
            .formJsonObject(BaseResponse::class.java, GetSettingInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置网络优先级的 开启/关闭 状态
     */
    override fun setNetworkPrioritySwitch(status: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same pattern as set5GSwitchStatus, writing status as smart_switch_network.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetSmartSwitchNetwork")
            .params("is_app", 1)
            .params("smart_switch_network",status)
            .formJsonObject(BaseResponse::class.java, GetSettingInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置Optimize Network
     */
    override fun setOptimizeNetwork(success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Takes no input besides the callbacks; operator_type_str is always the Int 3 from this
        // method.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetOptimizeNetwork")
            .params("is_app", 1)
            .params("operator_type_str",3)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置节省流量的 开启/关闭 状态
     */
    override fun setEconomizeDataUsage(status: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?):NetClient {
        // Same pattern as set5GSwitchStatus, writing econ_data_usage and passing GetSettingInfoRsp
        // to formJsonObject.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetEconomizeDataUsage")
            .params("is_app", 1)
            .params("econ_data_usage",status)
            .formJsonObject(BaseResponse::class.java, GetSettingInfoRsp::class.java)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置 WiFi6 协议的 开启/关闭 状态
     */
    override fun setWifi6ProtocolSwitch(
        switchStatus: Int,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Uses the same set_action name as set5GSwitchStatus, but on its own endpoint, as an Int,
        // and with no formJsonObject types.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetWiFi6ProtocolSwitch")
            .params("is_app", 1)
            .params("set_action",switchStatus)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

    /**
     * 设置热点自动休眠时间
     */
    override fun setHotspotAutoSleepSelect(
        sleepTime: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // sleepTime is a String sent unchanged as set_hotspot_auto_sleep; its allowed values are
        // not checked here.
        return NetClient.builder()
            .url("$DEFAULT_PART/goform/appSetHotspotAutoSleepSelect")
            .params("is_app", 1)
            .params("set_hotspot_auto_sleep",sleepTime)
            .success { ResponseUtil.doSuccess(it, success, error) }
            .error { ResponseUtil.doError(it, error) }
            .build().get()
    }

}
