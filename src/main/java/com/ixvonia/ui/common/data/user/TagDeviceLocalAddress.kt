/*
 * Process-wide mutable holder; every field stays null until assigned.
 */
package com.ixvonia.ui.common.data.user

//拜访国标签
object TagDeviceLocalAddress {
    var latitude: Double? = null
    var longitude: Double? = null
    var language: String? = null
    var address: String? = null
}
