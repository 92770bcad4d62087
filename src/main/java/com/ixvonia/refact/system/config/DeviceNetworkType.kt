/*
 * Two-value enum, TYPE_WL and TYPE_LL, for a device network type.
 */
package com.ixvonia.refact.system.config

enum class DeviceNetworkType {
    TYPE_WL, TYPE_LL
}
