/*
 * One device's state; var fields can change in place after creation, while val fields stay fixed
 * once built.
 */
package com.ixvonia.ui.personal.device.page.bean

data class DeviceInfo(
    val imei: String? = null,
    val type: String? = null,
    var isConnected: Boolean = false,
    var isOnline: Boolean = false, // 是否联网连上网络
    val deviceName: String? = null,
    var iso2: String? = null,
    var signalLevel: Int = 0, //信号值
    var connectedNumber: Int = 0, //当前连接数
    var numberOfDataPackages: Int = 0,//套餐个数
    var usedFlow: Double? = 0.0,
    var totalFlow: Double? = 0.0,
    var sceneList: List<String>?=null
)
