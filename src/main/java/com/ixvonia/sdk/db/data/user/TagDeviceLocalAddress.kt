/*
 * Process-wide mutable holder for device location, language and address, all starting null.
 */
package com.ixvonia.sdk.db.data.user

object TagDeviceLocalAddress {
    var latitude: Double? = null
    var longitude: Double? = null
    var language: String? = null
    var address: String? = null

}
