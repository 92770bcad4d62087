/*
 * Immutable record of identity pool ids, a token and its session expiration, all nullable.
 */
package com.ixvonia.sdk.client.device.entity

data class DeviceTokenPool(
    val identifier: String?,
    val identityId: String?,
    val identityPoolId: String?,
    val token: String?,
    val sessionExpiration: String?
)
