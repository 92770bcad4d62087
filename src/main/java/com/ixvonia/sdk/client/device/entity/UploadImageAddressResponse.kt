/*
 * Data holder pairing two non-null strings, preUrl and fileUrl, with value equality.
 */
package com.ixvonia.sdk.client.device.entity

data class UploadImageAddressResponse(
    val preUrl:String,
    val fileUrl:String
)
