package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.wakeup.WakeupClientManager
import kotlinx.coroutines.flow.FlowCollector

internal class BleStateCollector<T>(private val application: BaseApplication) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ULog.d("initBle state = ${value}")

        // On true, BLE is reconnected and wakeup scanning restarted. On false, the wakeup flag is
        // cleared and the local BLE socket is dropped.
        when (value) {
            true -> {
                application.checkAndConnectBle()
                WakeupClientManager.restartScan(application.applicationContext)
            }

            false -> {
                WakeupClientManager.resetWakeupFlag()
                SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
            }
        }
    }
}
