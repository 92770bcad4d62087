/*
 * Exposes two LiveData lists, the relay Wi-Fi networks found by a scan and the relay Wi-Fi
 * networks already added, and fills them from one of two sources. Each query call picks the
 * source. In U5 local mode the repository's HTTP call writes the result through callbacks;
 * otherwise the repository sends a socket request and nothing is written here. Socket replies
 * reach the LiveData only through startCollect, so it must already be collecting when those
 * requests go out. On both paths null marks a failure, while a successful reply with no list gives
 * an empty list.
 */
package com.ixvonia.ui.personal.device.u5.connect_wifi

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.socket.bean.response.RelayWifiAddedListRsp
import com.ixvonia.sdk.socket.bean.response.RelayWifiScanListRsp
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.repository.RelayWifiRepository

class ConnectWifiViewModel: BaseViewModel() {

    /**
     * Written by both the HTTP callbacks and startCollect. Observers get null on failure and
     * otherwise a response whose list may be empty.
     */
    val relayWifiScanRsp = MutableLiveData<GetWiFiRelayScan>()
    val relayWifiAddedRsp = MutableLiveData<GetWiFiRelayAdded>()

    private val relayWifiRepository = RelayWifiRepository()

    override fun start() {

    }

    /**
     * Suspends for as long as the socket message flow runs, so it must be launched in its own
     * coroutine. Assigning LiveData.value asserts the main thread, so that coroutine must run
     * there. Null messages and messages with any other reqCode are skipped.
     */
    suspend fun startCollect(){
        SocketClientWrap.getMsgTransmitterFromSocket().collect{
            if (it != null){
                ULog.d("collect message:${it}")
                when(it.reqCode){
                    SocketProtocolCode.CMD_QUERY_SCAN_WIFI_LIST_REQ -> {
                        if(it.resultCode!=SocketResultCode.RESULT_SUCCESS){
                            relayWifiScanRsp.value = null
                        }else {
                            val data = it.parseData(RelayWifiScanListRsp::class.java)
                            val response = GetWiFiRelayScan()
                            response.data = GetWiFiRelayScan.WifiRelayData()
                            // The list is created before the parsed data is checked, so a success
                            // reply whose parsed data or wifiList is null still gives observers an
                            // empty list rather than null.
                            response.data!!.wifi_relay_scan_lists = arrayListOf()
                            if (data != null && data.wifiList != null) {
                                response.data!!.wifi_relay_scan_lists!!.addAll(
                                    data.wifiList!!
                                )
                            }
                            relayWifiScanRsp.value = response
                        }
                    }
                    SocketProtocolCode.CMD_QUERY_ADDED_WIFI_LIST_REQ -> {
                        if(it.resultCode!=SocketResultCode.RESULT_SUCCESS){
                            relayWifiAddedRsp.value = null
                        }else {
                            val data = it.parseData(RelayWifiAddedListRsp::class.java)
                            val response = GetWiFiRelayAdded()
                            response.data = GetWiFiRelayAdded.WifiRelayData()
                            response.data!!.wifi_relay_added_lists = arrayListOf()
                            if (data != null && data.wifiList != null) {
                                response.data!!.wifi_relay_added_lists!!.addAll(
                                    data.wifiList!!
                                )
                            }
                            relayWifiAddedRsp.value = response
                        }
                    }
                }
            }
        }
    }

    fun queryWiFiRelayScanList(){
        if (WifiConnectMonitor.isU5LocalMode()){
            // These callbacks assign value directly, so the repository must invoke them on the
            // main thread.
            relayWifiRepository.getWifiRelayScanListByHttp({
                relayWifiScanRsp.value = it
            },{
                relayWifiScanRsp.value = null
            })
        }else{
            relayWifiRepository.getWifiRelayScanList()
        }
    }

    fun queryWifiRelayAddedList(){
        if (WifiConnectMonitor.isU5LocalMode()){
            relayWifiRepository.getWifiRelayAddedListByHttp({
                relayWifiAddedRsp.value = it
            },{
                relayWifiAddedRsp.value = null
            })
        }else {
            relayWifiRepository.getWifiRelayAddedList()
        }
    }
}
