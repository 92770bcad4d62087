/*
 * Wraps a payment credential with the response result code, description and stream number.
 */
package com.ixvonia.sdk.service.pay.entity.response

data class CbsPayBase(
    val data: CbsPayCredential,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)
