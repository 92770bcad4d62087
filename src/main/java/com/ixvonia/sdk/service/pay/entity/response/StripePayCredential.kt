package com.ixvonia.sdk.service.pay.entity.response

/**
 * @description:stripe支付凭证
 */
data class StripePayCredential(
    val code: String?,
    val outTradeNo: String?,
    val tradeNo: String?,
    val orderSn: String?,
    val msg: String?,
    val publishKey: String?,
    val sessionId: String?,
    val streamNo: String?,
    val subCode: String?,
    val subMsg: String
)
