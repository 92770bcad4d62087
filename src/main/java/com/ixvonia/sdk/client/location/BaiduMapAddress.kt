/*
 * Holds the formatted address string from one Baidu reverse-geocoding result.
 */
package com.ixvonia.sdk.client.location

data class BaiduMapAddress(
    var formatted_address: String? = null,
)
