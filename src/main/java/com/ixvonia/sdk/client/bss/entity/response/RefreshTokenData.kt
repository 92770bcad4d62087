package com.ixvonia.sdk.client.bss.entity.response

/**
 * The tokens that bss/app/noauth/RefreshToken hands back.
 */
data class RefreshTokenData(
    var accessToken: String?,
    var refreshToken: String?
)
