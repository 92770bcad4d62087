/*
 * Baidu reverse-geocoding response: a status and at most one BaiduMapAddress result.
 */
package com.ixvonia.sdk.client.location

data class BaiduMapAddressResultBean(
    var status: String? = null,
    var result: BaiduMapAddress? = null,
)
