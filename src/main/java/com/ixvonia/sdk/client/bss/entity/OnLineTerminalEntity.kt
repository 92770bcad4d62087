package com.ixvonia.sdk.client.bss.entity

/**
 * online is a nullable Boolean, so null differs from false.
 */
data class OnLineTerminalEntity(
    /** 设备imei号码 */
    var imei:String?,
    /** 设备国家码 */
    var iso2:String?,
    /** 设备mcc */
    var mcc:String?,
    /** 设备mnc */
    var mnc:String?,
    /** 是否在线 */
    var online:Boolean?
)
