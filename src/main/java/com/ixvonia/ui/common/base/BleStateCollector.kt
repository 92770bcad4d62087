/*
 * Holds flow collectors for three inputs: Bluetooth being switched on or off, messages from the
 * old local socket, and connection states handled by a supplied lambda. Switching Bluetooth on
 * asks the application to connect and restarts the wakeup scan. Switching it off resets the wakeup
 * flag and disconnects the BLE_CHANNEL_LOCAL socket channel. A feature support message starts the
 * quick power save collection with the current screen lock state. A ring request plays the ring
 * and vibration, first checking the stored device when only the local socket channel is connected.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.wakeup.WakeupClientManager
import kotlinx.coroutines.flow.FlowCollector
import com.ixvonia.sdk.data.req.AppOpenRingtoneRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.util.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixvonia.sdk.bt.BleConnectState

internal class BleStateCollector<T>(private val application: BaseApplication) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ULog.d("initBle state = ${value}")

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

internal fun bleStateCollector(application: BaseApplication): FlowCollector<Boolean> = BleStateCollector<Boolean>(application)

/**
 * Handles the messages of the old local socket: feature support (sets quick power save) and
 * the device asking the phone to ring.
 */
class OldLocalSocketStateCollector<T>(private val scope: CoroutineScope, private val application: BaseApplication) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null values stop here, so the branches below only see real messages; any other message
        // type matches no branch and is ignored.
        if (value == null) return
        when (value) {
            is G2SupportFerturesRsp -> {
                // 1 for a locked screen, 0 otherwise; collectOldLocalSocket runs on the IO
                // dispatcher so emit does not wait for it.
                var screenLock = if (ScreenUtils.isScreenLock()) 1 else 0
                ULog.d("startCollectMsgFromOldLocalSocket on G2ConnectedDeviceInfoRsp. set quick power state open = $screenLock")

                scope.launch(Dispatchers.IO) {
                    application.collectOldLocalSocket(screenLock)
                }
            }

            is AppOpenRingtoneRsp ->{
                val bleIsConnected =
                    SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
                // Example: if SOCKET_CHANNEL_LOCAL is connected and BLE_CHANNEL_LOCAL is not, the
                // device lookup decides whether to ring. If the BLE channel is connected, or the
                // local socket channel is not, the phone rings at once.
                if(SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL") && !bleIsConnected){
                    // Over a local socket only, ring only for a device known locally
                    CoroutineScope(Dispatchers.IO).launch {
                        val connectedDeviceId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
                        // With no device id for the socket channel, nothing is played.
                        if(connectedDeviceId != null){
                            val curDevice = DeviceRepository().queryLocalDeviceInfo(connectedDeviceId)
                            if(curDevice == null){
                                ULog.d("AppOpenRingtoneRsp curDevice is null,do not playRingAndVibrator.connectedDeviceId = $connectedDeviceId")
                                return@launch
                            }
                            application.playRingAndVibrator(value)
                        }
                        return@launch
                    }
                }else{
                    application.playRingAndVibrator(value)
                }
            }
        }
    }
}

/**
 * Typed as FlowCollector<Any?> so a single collector can take every message kind; only the two
 * response types above cause any action.
 */
internal fun msgCollector(scope: CoroutineScope, application: BaseApplication): FlowCollector<Any?> =
    OldLocalSocketStateCollector<Any?>(scope, application)

class BleConnectStateProcessor(
    private val processor: suspend (state: BleConnectState) -> Unit
) : FlowCollector<BleConnectState?> {
    // Null states are dropped; each non-null state goes to the processor lambda, and emit suspends
    // until the lambda returns.
    override suspend fun emit(value: BleConnectState?) {
        value?.run {
            processor(value)
        }
    }
}
