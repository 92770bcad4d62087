/*
 * Holds one account change log entry in mutable, nullable fields; as a plain class, it compares by
 * identity rather than by value.
 */
package com.ixvonia.sdk.client.bss.entity.response

class AccountChangeLogData(
    var amount: Double?,
    var createTime: Long?,
    var currencyType: String?,
    var customerId: String?,
    var goodsNames: List<String>?,
    var handleType: String?,
    var orderSN: String?,
    var payMethod: String?,
    var userCode: String?
)
