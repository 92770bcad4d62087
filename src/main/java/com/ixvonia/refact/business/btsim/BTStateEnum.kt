package com.ixvonia.refact.business.btsim

enum class BTStateEnum(val state: Int) {
    BT_CONNECT_SUCCESS(16),//设备连接成功
    BT_CONNECT_FAILED(17),//设备连接失败
    BT_CONNECT_DISCONNECT(18),//蓝牙连接断开
    BT_NO_INNER_CONNECT_CODE(19),//找不到内部连接码
    BT_CERT_FAILED(20),//蓝牙认证失败
    BT_NOT_SUPPORT_BLE(21),//设备不支持BLE
    BT_NOT_ENABLE(22),//蓝牙未启用
    BT_COMPATIBLE_SIM(23),//兼容SIM
    BT_ESTABLISH_INIT_CONNECT(24),//建立连接中
    BT_DISCOVERY_SERVICES(25),//查找服务中
    BT_MODIFY_PROPERTY(26),//监听中
    BT_IDLE_AFTER_CONNECT_TIMEOUT(27),//连接超时关闭连接
    BT_CHANNEL_OCCUPIED(28);//Ble通道被占用

    companion object{
        /**
         * This returns null for any code outside 16..28.
         */
        fun lookup(state: Int) = values().find { it.state == state }
    }
}
