package com.ixvonia.ui.personal.device.t10.search.data

//设备定位地址
data class LocationAddress(
    var imei: String,
    var address: String
)
