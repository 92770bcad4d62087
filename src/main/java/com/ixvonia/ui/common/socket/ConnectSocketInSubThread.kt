package com.ixvonia.ui.common.socket

import android.text.TextUtils
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.ui.common.data.UiDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun connectSocketInSubThread(curSocketChannel: String) {
    if (curSocketChannel == "BLE_CHANNEL_LOCAL") {
        if (SocketClientWrap.mJob != null && SocketClientWrap.mJob!!.isActive) {
            //当前设备与正在连接的蓝牙设备不同时，断开旧连接
            val bean = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
            val imei = bean?.imei
            val deviceId = SocketClientWrap.localBleClient?.deviceId
            // Only when both ids are present and differ; a missing or empty id keeps the running
            // job.
            if (!TextUtils.isEmpty(imei) && !TextUtils.isEmpty(deviceId) && imei != deviceId) {
                LansatraSDKManager.getSocketClientManager()
                    .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
                // Cancel the old attempt and point the BLE client at the current device before the
                // new job below.
                SocketClientWrap.mJob?.cancel()
                SocketClientWrap.localBleClient?.deviceId = imei
                ULog.d(
                    SocketClientWrap.TAG,
                    "connectSocketInSubThread Job cancel imei=${deviceId}"
                )
            }

        }
    }
    // Runs for every channel, and the new job always replaces mJob.
    SocketClientWrap.mJob = CoroutineScope(SocketClientWrap.bleClientThread).launch {
        connectSocketLaunch(curSocketChannel)
    }
}
