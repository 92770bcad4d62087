/*
 * Holds the nullable string fields of a payment credential; `package` is backtick-quoted because
 * it is a Kotlin keyword.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class WeChatCredential(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
