/*
 * Pairs a UrlIp entry with the isStubIp flag; neither field can change.
 */
package com.ixvonia.sdk.core.domain.entity

data class UpdateUrlIP(
    val urlIp: UrlIp,
    val isStubIp: Boolean
)
