package com.ixvonia.ui.personal.device.t10.search.data

//设备定位经纬度
data class DeviceLocationLatLng(
    var imei: String,
    var latitude: Double,
    var longitude: Double,
    var updateTime: Long // 更新时间
)
