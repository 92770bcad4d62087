/*
 * Exposes the on/off state of a network-priority switch to the UI through switchStatusFlow, and
 * changes that state on request. In local mode, queries and updates go over HTTP, and each
 * callback emits either the parsed state or STATUS_UNKNOWN. Otherwise the repository is called
 * after a delay, and only STATUS_UNKNOWN is emitted here. onCleared closes the repository.
 */
package com.ixvonia.ui.personal.device.u5.network_priority

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NetworkPriorityViewModel : BaseViewModel() {

    /**
     * The flow has no replay buffer, so a value emitted while nothing collects is lost; the UI
     * must collect before calling query or set.
     */
    val switchStatusFlow = MutableSharedFlow<Int>()


    override fun start() {

    }

    /**
     * Suspends for as long as the socket flow stays active, only logging each non-null message; it
     * changes no state.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect {
            if (it != null) {
                ULog.d("collect message:$it")
            }
        }
    }

    fun queryNetworkPrioritySwitch() {
        viewModelScope.launch {
            if (WifiConnectMonitor.isU5LocalMode()) {
                SettingsRepository.getSettingInfoByHttp({
                    // The callbacks are not suspend contexts, so each one launches a coroutine in
                    // order to call the suspending emit.
                    viewModelScope.launch {
                        // A state of 1 emits STATUS_OPEN; a null response or a missing field emits
                        // STATUS_UNKNOWN (-1).
                        val result = it?.currentSmartSwitchState?.toInt() ?: STATUS_UNKNOWN
                        switchStatusFlow.emit(result)
                    }
                }, {
                    viewModelScope.launch {
                        switchStatusFlow.emit(STATUS_UNKNOWN)
                    }
                })
            } else {
                // After two seconds the view sees unknown; nothing in this class emits the outcome
                // of the repository call.
                delay(2000)
                switchStatusFlow.emit(STATUS_UNKNOWN)
                NetworkPriorityRepository.queryNetworkPrioritySwitch()
            }
        }
    }

    fun setNetworkPrioritySwitch(status: Int) {
        viewModelScope.launch {
            if (WifiConnectMonitor.isU5LocalMode()) {
                // The status is sent as text, so STATUS_OPEN goes as "1".
                NetworkPriorityRepository.setNetworkPrioritySwitchByHttp(
                    status.toString(),
                    {
                        viewModelScope.launch {
                            val result = it?.currentSmartSwitchState?.toInt() ?: STATUS_UNKNOWN
                            switchStatusFlow.emit(result)
                        }
                    },
                    {
                        viewModelScope.launch {
                            switchStatusFlow.emit(STATUS_UNKNOWN)
                        }
                    }
                )
            } else {
                delay(2000)
                switchStatusFlow.emit(STATUS_UNKNOWN)
                NetworkPriorityRepository.setNetworkPrioritySwitch(status)
            }
        }
    }

    // *******************************************************************************************
    // 生命周期
    // *******************************************************************************************
    override fun onCleared() {
        super.onCleared()
        NetworkPriorityRepository.close()
    }

    companion object {
        //关闭
        const val STATUS_CLOSE = 0

        //打开
        const val STATUS_OPEN = 1

        const val STATUS_UNKNOWN = -1
    }
}
