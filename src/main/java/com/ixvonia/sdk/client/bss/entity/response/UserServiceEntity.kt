/*
 * Carries a fixed set of read-only values, with no behaviour beyond the equals, hashCode,
 * toString, copy and componentN functions Kotlin generates for a data class.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Every property is a val, so changing a value means calling copy. Only properties typed with ?
 * may be null. Equality and hashCode cover all thirty-one properties, including the map and list
 * contents.
 */
data class UserServiceEntity(
    val relationId: String,
    val customerId: String,
    val customerName: String,
    val goodsId: String,
    val goodsName: String,
    val goodsCode: String,
    val status: String,
    val mccList: List<String>?,
    val iso2List: List<String>?,
    val mccFlag: String?,
    val createTime: Long,
    val effectiveTime: Long,
    val expiryTime: Long,
    val period: String?,
    val periodUnit: String?,
    val categoryCode: String,
    val goodsType: String,
    val attrMap: Map<String, Any>,
    val orderId: String?,
    val terminalType: String?,
    val cancelFlag: Boolean,
    val activeDeadline: Int,
    val customerType: String,
    val price: Double,
    val payAgreeFlag: String?,
    val vip: Boolean,
    val payIntegral: Boolean,
    val amountIntegral: Long,
    val networkOperators: List<Any>?,
    val imei: String?,
    val extendValVos: List<Any>?,
)
