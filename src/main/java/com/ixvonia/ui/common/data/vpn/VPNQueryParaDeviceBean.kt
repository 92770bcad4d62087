package com.ixvonia.ui.common.data.vpn

import androidx.room.Entity
import androidx.room.PrimaryKey

//设备vpn参数
@Entity
data class VPNQueryParaDeviceBean(
    @PrimaryKey val paramCode: String,//参数key
    val paramValue: String?,//参数value
)
