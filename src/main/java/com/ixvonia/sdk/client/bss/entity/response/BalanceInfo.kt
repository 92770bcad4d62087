/*
 * Describes one balance record in read-only, nullable fields: three balance amounts, currency,
 * status, and creation, effect and expiry times held as Long values.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class BalanceInfo(
    val balanceName: String?,
    val balanceType: String?,
    val accountId: String?,
    val balance: Double?,
    val secondBalance: Double?,
    val thirdBalance: Double?,
    val currencyType: String?,
    val status: String?,
    val createTime: Long?,
    val effectTime: Long?,
    val expireTime: Long?,
    val preGrantAmout: Double?
)
