/*
 * Tracks the on/off state of a device's 5G switch and publishes it as an Int through a shared
 * flow. Local mode uses HTTP calls, and their callbacks emit the result directly. Other modes send
 * socket requests through Network5GRepository, and only startCollect turns the replies into
 * emissions. So in socket mode, collection must be running before a query or set is sent, or the
 * reply is never published.
 */
package com.ixvonia.ui.personal.device.u5.network_5g

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.Switch5GStatusRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class Network5GViewModel : BaseViewModel() {
    /*
    0关闭
    1开启
     */
    val switchStatusFlow = MutableSharedFlow<Int>()

    override fun start() {
    }

    /**
     * Suspends for as long as the socket message flow keeps running, so it must be launched in its
     * own coroutine; null messages and request codes other than the two 5G ones are skipped.
     */
    suspend fun startCollect(){
        SocketClientWrap.getMsgTransmitterFromSocket().collect{
            it?.let {rsp->
                ULog.d("collect message:$rsp")
                when(rsp.reqCode) {
                    SocketProtocolCode.CMD_QUERY_5G_SWITCH_REQ -> {//查询状态
                        if(rsp.resultCode != SocketResultCode.RESULT_SUCCESS){
                            switchStatusFlow.emit(STATUS_UNKNOWN)
                        }else{
                            // A successful reply whose data does not parse, or whose status is
                            // null, still emits STATUS_UNKNOWN.
                            switchStatusFlow.emit(rsp.parseData(Switch5GStatusRsp::class.java)?.status ?: STATUS_UNKNOWN)
                        }
                    }
                    SocketProtocolCode.CMD_SET_5G_SWITCH_REQ->{//设置状态
                        if(rsp.resultCode != SocketResultCode.RESULT_SUCCESS){
                            switchStatusFlow.emit(STATUS_UNKNOWN)
                        }else{
                            // A successful set is not echoed back; a fresh query follows so the
                            // emitted value is the state the device reports.
                            query5GSwitchStatus()
                        }
                    }
                    else -> {}
                }

            }
        }
    }



    fun query5GSwitchStatus() {
        viewModelScope.launch {
            if(WifiConnectMonitor.isU5LocalMode()){
                SettingsRepository.getSettingInfoByHttp(
                    success = {
                        viewModelScope.launch {
                            switchStatusFlow.emit(it?.current5GState?.toInt() ?: STATUS_UNKNOWN)
                        }
                    },
                    error = {
                        viewModelScope.launch {
                            switchStatusFlow.emit(STATUS_UNKNOWN)
                        }
                    }
                )
            }else{
                Network5GRepository.query5GSwitchStatus()
            }
        }
    }


    fun set5GSwitchStatus(status: Int) {
        viewModelScope.launch {
            if(WifiConnectMonitor.isU5LocalMode()){
                Network5GRepository.set5GSwitchStatusByHttp(status.toString(),
                    success = {
                        viewModelScope.launch {
                            switchStatusFlow.emit(it?.current5GState?.toInt() ?: STATUS_UNKNOWN)
                        }
                    },
                    error = {
                        viewModelScope.launch {
                            switchStatusFlow.emit(STATUS_UNKNOWN)
                        }
                    }
                )
            }else {
                Network5GRepository.set5GSwitchStatus(status)
            }
        }
    }



    override fun onCleared() {
        super.onCleared()
        // Releases the repository when the view model is discarded.
        Network5GRepository.close()
    }

    companion object {
        const val STATUS_UNKNOWN =    -1
        const val STATUS_CLOSE =      0
        const val STATUS_OPEN =       1
    }
}
