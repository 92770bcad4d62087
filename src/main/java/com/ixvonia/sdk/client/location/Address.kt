/*
 * Holds one geocoding result's formatted address and its types text.
 */
package com.ixvonia.sdk.client.location

data class Address(
    var formatted_address: String? = null,
    var types: String? = null,
)
