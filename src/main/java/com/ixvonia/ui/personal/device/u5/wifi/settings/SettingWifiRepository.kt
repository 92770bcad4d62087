/*
 * Sends Wi-Fi access-point changes and queries to the device over two transports. setWifiInfo
 * builds a JSON request and pushes it through the socket wrapper without a callback, so any reply
 * can only arrive on the socket message stream. The HTTP methods call the SDK Wi-Fi client, keep
 * the returned request object in a client list, and hand the outcome to optional success and error
 * callbacks.
 */
package com.ixvonia.ui.personal.device.u5.wifi.settings

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.u5.wifi.info.WifiInfoRepository

object SettingWifiRepository: BaseRepository() {

    //--设置新的wifi名称--//
    fun  setWifiInfo(ssid:String,password:String,band:String){
        val `object` = JsonObject()
        `object`.addProperty("ssid_submit", ssid)
        `object`.addProperty("password_submit", password)
        // band must parse as a decimal integer; otherwise toInt throws NumberFormatException
        // before anything is sent.
        `object`.addProperty("channel_submit", band.toInt())

        SocketClientWrap.sendMessage(SocketClientWrap.assembleSendData(
            SocketProtocolCode.CMD_SET_WIFI_AP_INFO_REQ,
            `object`))
    }

    //--设置新的wifi名称--//
    fun  setWifiInfoByHttp(ssid:String,password:String,channel:String,  success: ((Any) -> Unit)? = null, error: ((ResponseThrowable) -> Unit)? = null){
        // The returned request object is kept in netClients, inherited from BaseRepository, and
        // the fourth argument is the same literal "2" on every call.
        netClients.add(LansatraSDKManager.clientManager.wifiClient
            .setConnectedWifiInfo(ssid,password,channel,"2",{
                success?.invoke(it)
            },{
                error?.invoke(it)
            })
        )
    }

    //--通过http获取wifi信息--//
    fun getWifiInfoByHttp(success: ((GetConnectedWiFiInfoRsp) -> Unit)? = null, error: ((ResponseThrowable) -> Unit)? = null) {
        // The request is registered in WifiInfoRepository's client list, not in this object's own
        // netClients.
        WifiInfoRepository.netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getConnectedWifiInfo(
                {
                    // Unchecked cast: a response of any other type throws ClassCastException
                    // inside this callback instead of reaching error.
                    val rsp = it as GetConnectedWiFiInfoRsp
                    success?.invoke(rsp)
                },
                { error?.invoke(it) }
            )
        )
    }



}
