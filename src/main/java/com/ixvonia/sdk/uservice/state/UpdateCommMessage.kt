/*
 * Immutable pair of an Int code and its message text.
 */
package com.ixvonia.sdk.uservice.state

data class UpdateCommMessage(
    val code: Int,
    val message: String
)
