/*
 * Mutable login record; only userName, password and imei accept null.
 */
package com.ixvonia.ui.common.data

data class NoNetworkLoginInfo(
    var userName: String?,
    var password: String?,
    var loginCustomerId: String,
    var accessToken: String,
    var imei: String?,
)
