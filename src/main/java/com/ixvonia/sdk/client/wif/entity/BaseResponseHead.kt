/*
 * Holds a response's stream number, result code and result description, each nullable.
 */
package com.ixvonia.sdk.client.wif.entity

data class BaseResponseHead(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?
)
