package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.sdk.data.req.AppOpenRingtoneRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.ScreenUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector<T>(private val scope: CoroutineScope, private val application: BaseApplication) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == null) return
        when (value) {
            is G2SupportFerturesRsp -> {
                var screenLock = if (ScreenUtils.isScreenLock()) 1 else 0
                ULog.d("startCollectMsgFromOldLocalSocket on G2ConnectedDeviceInfoRsp. set quick power state open = $screenLock")

                scope.launch(Dispatchers.IO) {
                    (application as BaseApplication).collectOldLocalSocket(screenLock)
                }
            }

            is AppOpenRingtoneRsp ->{
                val bleIsConnected =
                    SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
                if(SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL") && !bleIsConnected){
                    // Over a local socket only, ring only for a device known locally
                    CoroutineScope(Dispatchers.IO).launch {
                        val connectedDeviceId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
                        if(connectedDeviceId != null){
                            val curDevice = DeviceRepository().queryLocalDeviceInfo(connectedDeviceId)
                            if(curDevice == null){
                                ULog.d("AppOpenRingtoneRsp curDevice is null,do not playRingAndVibrator.connectedDeviceId = $connectedDeviceId")
                                return@launch
                            }
                            (application as BaseApplication).playRingAndVibrator(value as AppOpenRingtoneRsp)
                        }
                        return@launch
                    }
                }else{
                    (application as BaseApplication).playRingAndVibrator(value as AppOpenRingtoneRsp)
                }
            }
        }
    }
}
