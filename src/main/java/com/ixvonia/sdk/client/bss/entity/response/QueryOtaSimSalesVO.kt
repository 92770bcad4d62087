/*
 * Holds one sales record as a data class of nullable properties, with the three times held as Long
 * values.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * isCloudSIM is the only var, so it alone can be reassigned after construction.
 */
data class QueryOtaSimSalesVO(
    val customerId: String?,
    val goodsId: String?,
    val goodsName: String?,
    val status: String?,
    val createTime: Long?,
    val effectiveTime: Long?,
    val expiryTime: Long?,
    val iccid: String?,
    val relationId: String?,
    val esimIccid: String?,
    val simRoute: String?,
    var isCloudSIM:String?,
    val orderSN:String?,
    val iso2List:String?,
    // package period
    val period: Int?,
    // package size
    val packageFlow: Long?
)
