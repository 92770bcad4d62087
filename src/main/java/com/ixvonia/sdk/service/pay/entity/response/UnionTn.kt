/*
 * Union payment tn result nested as data in UnionTnBase; every field except totalAmount is
 * nullable, so each needs a null check.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class UnionTn(
    val appPayTn: String?,
    val authCode: String?,
    val authType: String?,
    val code: String?,
    val msg: String?,
    val orderSn: String?,
    val outTradeNo: String?,
    val streamNo: String?,
    val subCode: String?,
    val totalAmount: String
)
