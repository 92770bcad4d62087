/*
 * Device nickname (mutable) and MCU version, both null unless given.
 */
package com.ixvonia.sdk.client.device.entity

data class DeviceDetail (
    var deviceNickName: String? = null,
    val mcuVersion: String? = null
)
