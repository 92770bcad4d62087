package com.ixvonia.sdk.client.device.entity

/*
* 绑定IOT设备
* */
data class BindDeviceResponse(
    /*
    * 是否连接
    * */
    var connect : Boolean = false,
)
