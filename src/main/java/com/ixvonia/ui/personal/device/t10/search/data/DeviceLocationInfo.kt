package com.ixvonia.ui.personal.device.t10.search.data

/**
 * Coordinates and update time may stay null; equals and hashCode cover every var, including
 * isSelected and loading.
 */
data class DeviceLocationInfo(
    var imei: String,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var updateTime: Long? = null,
    var isSelected: Boolean, //是否选中
    var name: String, //设备名称
    var deviceType: String, //设备型号
    var address: String, //地址
    var loading: Boolean, //是否在加载中
    var displayType: Int = 2, //显示类型
    var isOnline: Boolean? = null, // 判断是否在线
    var avatar: String? = null, // 设备的头像
    var hasSceneDeviceInfo: Boolean? = false, //是否有关联场景型号，true 有 false 没有
    )
