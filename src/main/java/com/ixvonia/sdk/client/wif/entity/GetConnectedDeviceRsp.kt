package com.ixvonia.sdk.client.wif.entity

/**
 * Client list may be null, not just empty; check before iterating.
 */
data class GetConnectedDeviceRsp(
    val currentMac:String,//wifi 热点的mac地址
    val wiFiClientLists:List<OnlineDevice>?//客户端连接列表
){

    data class OnlineDevice(
        val mac:String,//移动设备mac地址
        val assocBand:String,//wifi波段
        val assocTime:String,//连接上时间
        val assocIP:String,//连接上之后@IP
    )
}
