/*
 * Groups five compile-time string constants, each equal to its own name.
 */
package com.ixvonia.sdk.common.type

object ScanType {
    /*扫描的码类型*/
    const val DEVICE = "DEVICE"
    const val COUPON = "COUPON"
    const val RECHARGE = "RECHARGE"
    const val ESIM_QR = "ESIM_QR"
    const val OTA_SIM = "OTA_SIM"
}
