package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.ui.common.data.UiDataBase

internal suspend fun disconnectSocket(curSocketChannel: String) {
    val bean = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
    // Null when there is no current device; the channel lookup still runs with it.
    val imei = bean?.imei

    when (curSocketChannel) {
        "SOCKET_CHANNEL_REMOTE" -> {

        }
        "SOCKET_CHANNEL_LOCAL" -> {
            LansatraSDKManager.getSocketClientManager()
                .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
        }
        "BLE_CHANNEL_LOCAL" -> {
            LansatraSDKManager.getSocketClientManager()
                .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
        }
    }
}
