package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.ui.common.config.WebAppConfig

/**
 * 根据通道优先级选择发送通道
 */
suspend fun sendMessageWithCallback(
    channelPriority: SocketClientWrap.ChannelPriority,
    sendData: Any,
    errorCode: ((Int) -> Unit)? = null,
    callbacks: Callbacks?
) {

    var curChannelPriority = channelPriority

    //当前设备类型属于支持蓝牙的终端类型时，优先走长连接
    val isSupportBleTerminal = WebAppConfig.supportBleTerminalTypes?.let { types ->
        val currentDevice = SocketClientWrap.deviceRepository.queryCurrentDevice()
        types.any {
            it == currentDevice?.type
        }
    }
    // A device type in the BLE-capable list forces SOCKET_FIRST, whatever the caller asked for. A
    // null list or a missing current device leaves the priority unchanged.
    if (isSupportBleTerminal == true) {
        curChannelPriority = SocketClientWrap.ChannelPriority.SOCKET_FIRST
    }

    val isLocalConnectMode = WifiConnectMonitor.isLocalConnectMode_2()
    var curSocketChannel = "BLE_CHANNEL_LOCAL"//初始化为蓝牙情况
    when (curChannelPriority) {
        SocketClientWrap.ChannelPriority.ONLY_SOCKET -> {
            // A null mode is not false, so it selects the local channel.
            curSocketChannel = if (isLocalConnectMode == false) {
                "SOCKET_CHANNEL_REMOTE"//非本地连接模式走公网通道
            } else {
                "SOCKET_CHANNEL_LOCAL"//其他情况走本地通道
            }
        }
        SocketClientWrap.ChannelPriority.SOCKET_FIRST -> {
            //本地长连接已连接则走长连接，否则走蓝牙
            curSocketChannel =
                if (SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")) {
                    "SOCKET_CHANNEL_LOCAL"
                } else "BLE_CHANNEL_LOCAL"
        }
        else -> {
            curSocketChannel = "BLE_CHANNEL_LOCAL"
        }
    }
    //如果只允许蓝牙，那么直接走蓝牙
    if (SocketClientWrap.channelSocket == SocketClientWrap.ChannelPriority.ONLY_BLE) {
        // The global ONLY_BLE setting wins over the channel chosen above.
        curSocketChannel = "BLE_CHANNEL_LOCAL"
    }

    // The channel choice is the same as sendMessageWithPriority, but callbacks are forwarded.
    SocketClientWrap.sendMessage(
        sendData,
        curSocketChannel,
        errorCode, callbacks
    )
}
