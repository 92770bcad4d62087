/*
 * Generic response envelope: stream number, result code, description and optional typed payload.
 */
package com.ixvonia.sdk.net.rsp

data class ConfBaseResponse<T> (
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: T?
)
