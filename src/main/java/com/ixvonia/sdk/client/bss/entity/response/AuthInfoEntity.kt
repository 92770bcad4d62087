/*
 * Wraps a single nullable authInfo string in a read-only data class.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class AuthInfoEntity(
    val authInfo: String?
)
