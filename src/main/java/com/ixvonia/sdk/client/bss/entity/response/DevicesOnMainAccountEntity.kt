/*
 * Pairs a customer ID with a list of device records, and either one can be null.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class DevicesOnMainAccountEntity(
    val customerId:String?,
    val imeiList:List<DeviceInfo>?
){
    /**
     * A nested class, not an inner one, so it keeps no reference to the outer entity; every field
     * may be null.
     */
    data class DeviceInfo(
        val imei:String?,
        val nickName:String?,
        val type:String?,
        val displayType:String?,
        val createTime:Long?,
        val terminalType:String?,
        val transferFlag:String?
    )
}
