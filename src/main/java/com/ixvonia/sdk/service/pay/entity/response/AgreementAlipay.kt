package com.ixvonia.sdk.service.pay.entity.response

/**
 * AgreementAlipay
 */

data class AgreementAlipay(
    val authCode: String?,
    val authType: String?,
    val code: String?,
    val msg: String?,
    val streamNo: String?,
    val subCode: String?,
    val subMsg: String,
    val orderSn: String?,
    val outTradeNo: String?,
    val totalAmount: String,
    val orderString: String
)
