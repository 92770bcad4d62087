/*
 * Reacts to BLE connection states, acting only on Connected: it starts the background location
 * worker and, on the given scope, waits 500 ms on the IO dispatcher before sending the quick power
 * save state over the old local socket. The state sent is 1 when the screen is locked and 0
 * otherwise. Null and all other states are ignored.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.util.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BleConnectStateCollector<T>(private val application: BaseApplication, private val scope: CoroutineScope) :
    FlowCollector<BleConnectState?> {
    override suspend fun emit(value: BleConnectState?) {
        value?.let {
            when (it) {
                BleConnectState.Connected -> {
                    application.backgroundManager.initLocationWorker(app, true)
                    // Quick power save is opened while the screen is locked
                    val state = if (ScreenUtils.isScreenLock()) 1 else 0
                    ULog.d("startCollectBleStateFromBleConnect BLE State Connected. set quick power state open = $state")
                    // Launching in the passed scope lets emit return at once instead of suspending
                    // through the delay and the socket call.
                    scope.launch(Dispatchers.IO) {
                        delay(500)
                        OldLocalSocketSender.setQuickPowerSaveStateSocketFirst(state, 1)
                    }
                }

                else -> {}
            }
        }
    }
}

internal fun bleConnectCollector(application: BaseApplication, scope: CoroutineScope): FlowCollector<BleConnectState?> =
    BleConnectStateCollector<BleConnectState?>(application, scope)
