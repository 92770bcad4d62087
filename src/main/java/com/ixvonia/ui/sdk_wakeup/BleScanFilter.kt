/*
 * Holds optional BLE scan match criteria; each field defaults to null, so callers set only what
 * they need.
 */
package com.ixvonia.ui.sdk_wakeup

data class BleScanFilter(
        val serviceUUID:String? = null,
        val maskUUID:String? = null,
        val name:String? = null,
        val manufactureId:Int? = null,
        val ibeaconUUID:String? = null,
        val mac:String? = null
)
