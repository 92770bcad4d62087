/*
 * Mutable holder for login credentials and a token, where only accessToken is non-nullable.
 */
package com.ixvonia.sdk.db.data

data class NoNetworkLoginInfo (
        var userName: String?,
        var password: String?,
        var loginCustomerId: String?,
        var accessToken: String,
        var imei: String?,
)
