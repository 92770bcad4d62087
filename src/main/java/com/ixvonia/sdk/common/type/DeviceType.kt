/*
 * Holds two device model codes as plain string values.
 */
package com.ixvonia.sdk.common.type

object DeviceType {
    //旧蓝牙设备
    val U2 = "U2"
    //新蓝牙设备
    val E1 = "E1"
}
