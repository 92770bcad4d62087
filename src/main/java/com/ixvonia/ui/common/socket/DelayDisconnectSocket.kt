package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.ui.common.data.UiDataBase

internal suspend fun delayDisconnectSocket(curSocketChannel: String) {

    val bean = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
    val imei = bean?.imei
    // Cancel any pending disconnect first so repeated calls do not stack teardown jobs.
    LansatraSDKManager.getSocketClientManager()
        .getCurSocketChannel(curSocketChannel, imei)?.stopDisconnectJob()
    // A delayed teardown is set up only while connected; otherwise this call only cancels.
    if (SocketClientWrap.isConnected(curSocketChannel)) {
        LansatraSDKManager.getSocketClientManager()
            .getCurSocketChannel(curSocketChannel, imei)
            ?.startDisconnectJob {
                // An unknown channel name sets up a job that destroys nothing.
                when (curSocketChannel) {
                    "SOCKET_CHANNEL_REMOTE" -> {
                        LansatraSDKManager.getSocketClientManager()
                            .destroyRemoteSocketClient()
                    }
                    "SOCKET_CHANNEL_LOCAL" -> {
                        LansatraSDKManager.getSocketClientManager().destroyLocalSocketClient()
                    }
                    "BLE_CHANNEL_LOCAL" -> {
                        LansatraSDKManager.getBluetoothManager().destroyBleClient(imei)
                    }
                }
            }
    }
}
