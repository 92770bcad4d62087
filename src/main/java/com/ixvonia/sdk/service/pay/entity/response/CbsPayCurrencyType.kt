/*
 * Holds a currency code with status codes and messages; subMsg is the only non-nullable property.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class CbsPayCurrencyType(
    val code: String?,
    val currencyCode: String?,
    val msg: String?,
    val streamNo: String?,
    val subCode: String?,
    val subMsg: String,
)
