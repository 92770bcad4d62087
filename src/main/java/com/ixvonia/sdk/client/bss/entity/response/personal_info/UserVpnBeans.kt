/*
 * Holds one customer's goods subscription record from the personal-info response. Only relationId
 * is required, so callers must null-check every other field. effectiveTime is the one var, so it
 * can change after construction, and since data class equality covers it, an edited copy no longer
 * equals the original.
 */
package com.ixvonia.sdk.client.bss.entity.response.personal_info

import com.ixvonia.sdk.client.bss.entity.GoodAttrs

data class UserVpnBeans (
    val relationId: String,
    val customerId: String?,
    val customerName: String?,
    val goodsId: String?,
    val goodsName: String?,
    val goodsCode: String?,
    val status: String?,
    val createTime: Long?,
    val mccFlag: String?,
    val mccList: List<String>?,
    val iso2List: List<String>?,
    var effectiveTime: Long?,
    val expiryTime: Long?,
    val period: Int?,
    val periodUnit: String?,
    val goodsType: String?,
    val categoryCode: String?,
    val orderId: String?,
    val terminalType: String?,
    val cancelFlag: Boolean?,
    val activeDeadline: Int?,
    val customerType: String?,
    val goodAttrs: GoodAttrs?
)
