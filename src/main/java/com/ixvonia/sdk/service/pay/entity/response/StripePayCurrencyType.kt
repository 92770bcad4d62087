/*
 * Stripe currency result nested as data in StripePayCurrencyBase; every field except subMsg is
 * nullable.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class StripePayCurrencyType(
    val code: String?,
    val currencyType: String?,
    val msg: String?,
    val streamNo: String?,
    val subCode: String?,
    val subMsg: String
)
