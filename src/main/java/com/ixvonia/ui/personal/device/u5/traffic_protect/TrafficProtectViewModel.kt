/*
 * Keeps the traffic-protect switch state in one shared flow that screens observe, and fills it by
 * one of two paths. In local mode, get and set go over HTTP, and the callbacks emit the result
 * from viewModelScope. Otherwise the repository sends a socket request, and the reply is emitted
 * only while startCollect is collecting. Every failure emits -1, the same value as STATUS_UNKNOWN.
 */
package com.ixvonia.ui.personal.device.u5.traffic_protect

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.TrafficProtectRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrafficProtectViewModel : BaseViewModel() {

    companion object{
        const val STATUS_OPEN = 1
        const val STATUS_CLOSE = 0
        const val STATUS_UNKNOWN = -1
    }

    /**
     * It has no replay and no buffer, so a value emitted while nothing is subscribed is lost.
     */
    val switchStatusFlow = MutableSharedFlow<Int?>()

    override fun start() {
    }

    /**
     * This suspends for as long as the socket stream runs, so the caller must launch it in its own
     * coroutine before sending socket requests. Null messages are skipped.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect { collect ->
            collect?.let {
                ULog.d("collect message:$collect")

                when (collect.reqCode) {
                    SocketProtocolCode.CMD_DATA_PROTECT_SWITCH_GET_REQ,
                    SocketProtocolCode.CMD_DATA_PROTECT_SWITCH_SET_REQ -> {
                        // Get and set replies share this branch, so a failed set shows as unknown
                        // rather than the previous state.
                        if (collect.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            switchStatusFlow.emit(-1)
                        } else {
                            val parseData =
                                collect.parseData(TrafficProtectRsp::class.java)
                            // This emits null if parsing yields no object.
                            switchStatusFlow.emit(parseData?.status)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getTrafficProtectStatus() {
        if (WifiConnectMonitor.isU5LocalMode()) {
            SettingsRepository.getSettingInfoByHttp ({
                viewModelScope.launch {
                    // A null response or a missing field becomes -1. For example, "1" emits 1,
                    // which is STATUS_OPEN.
                    val parseInt = it?.currentEconStatus?.toInt() ?: -1
                    switchStatusFlow.emit(parseInt)
                }
            },{
                viewModelScope.launch {
                    switchStatusFlow.emit(-1)
                }
            })
        }else{
            // Nothing is emitted here; the reply arrives through startCollect.
            TrafficProtectRepository.getTrafficProtectStatus()
        }
    }

    fun setTrafficProtectStatus(status: Int) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            // The status is sent as a decimal string, so 0 becomes "0".
            TrafficProtectRepository.setTrafficProtectStatusByHttp(status.toString(),{
                viewModelScope.launch {
                    val parseInt = it?.currentEconStatus?.toInt() ?: -1
                    switchStatusFlow.emit(parseInt)
                }
            },{
                viewModelScope.launch {
                    switchStatusFlow.emit(-1)
                }
            })
        }else{
            TrafficProtectRepository.setTrafficProtectStatus(status.toString())
        }
    }

}
