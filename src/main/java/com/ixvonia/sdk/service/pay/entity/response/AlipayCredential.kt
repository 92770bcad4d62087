/*
 * Response carrying the Alipay order string, which may be null.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class AlipayCredential(
    val orderString: String?
)
