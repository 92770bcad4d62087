/*
 * Holds a payment token, pay URL and status fields; only authCode and authType may be omitted,
 * defaulting to null.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class MidtransPayBean(
    val streamNo: String,
    val token: String,
    val subCode: String,
    val subMsg: String,
    val code: String,
    val msg: String,
    val authCode: String? =null,
    val authType: String?=null,
    val outTradeNo: String,
    val payUrl: String,
)
