/*
 * Geocoding response wrapper: a status plus an optional list of Address results.
 */
package com.ixvonia.sdk.client.location

import java.util.ArrayList

data class AddressResultBean(
    var status: String? = null,
    var results: ArrayList<Address>? = null,
)
