/*
 * Mutable holder of two non-null URL strings, both required at construction.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class UploadResp(
    var objectURL: String,
    var sourceURL: String
)
