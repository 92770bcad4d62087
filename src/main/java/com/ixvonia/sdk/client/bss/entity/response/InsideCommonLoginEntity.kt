/*
 * Mutable data class carrying data and accessToken strings plus a uklOpenId that may be null.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class InsideCommonLoginEntity(
    var data: String,
    var accessToken: String,
    var uklOpenId: String?)
