/*
 * Wraps a currency payload with the response result code, description and stream number.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class CbsPayCurrencyBase(
    val data: CbsPayCurrencyType,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)
