/*
 * Holds an OAuth reply; every field is nullable, so each must be checked before use.
 */
package com.ixvonia.sdk.client.device.entity

data class OauthResponse(
    val granwin_token: String?,
    val expiration: Int?,
    val account: String?,
    val region: String?,
    val endpoint: String?,
    val refresh: String?,
    val pool: PoolBean?
)
