/*
 * Holds payment result fields such as order numbers, auth values and form data; only subMsg is
 * non-nullable.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class CbsPayCredential(
    val code: String?,
    val msg: String?,
    val streamNo: String?,
    val subCode: String?,
    val subMsg: String,
    val authCode: String?,
    val authType: String?,
    val formAction: String?,
    val formInput: String?,
    val orderSn: String?,
    val outTradeNo: String?
)
