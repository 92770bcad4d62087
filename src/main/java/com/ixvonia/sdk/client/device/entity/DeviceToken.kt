/*
 * Immutable holder of tokens, endpoint, region and account, plus an optional nested pool record.
 */
package com.ixvonia.sdk.client.device.entity

data class DeviceToken(
    val refresh_token: String?,
    val endpoint: String?,
    val merchantId: Long?,
    val ucl_token: String?,
    val region: String?,
    val account: String?,
    val pool: DeviceTokenPool?
)
