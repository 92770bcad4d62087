/*
 * Holds the Wi‑Fi screen's state as LiveData and starts the repository requests that fill it.
 * Replies to getWifiInfo's socket query reach getWiFiInfoRsp only while startCollect runs. HTTP
 * results arrive through callbacks. Every failure path stores null, so observers must treat null
 * as failure.
 */
package com.ixvonia.ui.personal.device.u5.wifi.info

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.client.wif.entity.SetWiFi6ProtocolStatus
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.WifiInfoRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository

class WifiInfoViewModel : BaseViewModel() {

    val getWiFiInfoRspByHttp = MutableLiveData<GetConnectedWiFiInfoRsp>()
    val getWiFiInfoRsp = MutableLiveData<WifiInfoRsp>()
    val setWiFi6SwitchStatusRspByHttp = MutableLiveData<SetWiFi6ProtocolStatus?>()
    val getSettingInfoByHttp = MutableLiveData<GetSettingInfoRsp?>()
    override fun start() {

    }

    /**
     * This call suspends for as long as the flow runs, so it needs a long-lived coroutine. It also
     * uses setValue, which LiveData requires on the main thread.
     */
    suspend fun startCollect() {
        SocketClientWrap.getMsgTransmitterFromSocket().collect {
            if (it != null) {
                ULog.d("collect message:${it}")
                val reqCode = it.reqCode
                if (reqCode != null) {
                    // Only replies to the Wi‑Fi AP info query are handled, and all other messages
                    // are logged and dropped.
                    if (reqCode == SocketProtocolCode.CMD_QUERY_WIFI_AP_INFO_REQ) {
                        // A non-success result code stores null without parsing the payload.
                        if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            getWiFiInfoRsp.value = null
                        } else {
                            val wifiInfoRsp = it.parseData(WifiInfoRsp::class.java)
                            getWiFiInfoRsp.value = wifiInfoRsp
                        }
                    }
                }
            }
        }
    }

    fun getWifiInfo() {
        WifiInfoRepository.getWifiInfo()
    }

    fun getWiFiInfoByHttp() {
        WifiInfoRepository.getWifiInfoByHttp(
            success = {
                getWiFiInfoRspByHttp.postValue(it)
            }, error = {
                getWiFiInfoRspByHttp.postValue(null)
            })
    }

    fun getSettingInfoByHttp() {
        SettingsRepository.getSettingInfoByHttp(
            success = {
                getSettingInfoByHttp.value = it
            }, error = {
                getSettingInfoByHttp.value = null
            })
    }

    fun setWifi6ProtocolSwitchByHttp(switchStatus: Int) {
        WifiInfoRepository.setWifi6ProtocolSwitchByHttp(switchStatus,
            success = {
                setWiFi6SwitchStatusRspByHttp.postValue(it)
            },
            error = {
                setWiFi6SwitchStatusRspByHttp.postValue(null)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // WifiInfoRepository is a single shared object, so this acts on the same instance every
        // caller uses.
        WifiInfoRepository.close()
    }
}
