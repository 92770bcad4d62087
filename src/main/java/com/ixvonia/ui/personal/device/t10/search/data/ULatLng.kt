package com.ixvonia.ui.personal.device.t10.search.data

//WGS84 经纬度（与地图 SDK 无关）
data class ULatLng(
    var latitude: Double,
    var longitude: Double
)
