/*
 * Holds one snapshot of network state as a socket response: connection and quality flags, SIM
 * registration, Wi-Fi, connected device count and monthly data usage.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

/**
 * Every field defaults to null, so an instance with any fields left out still builds, and readers
 * must null-check each field before use.
 */
data class NetworkStatusRsp(
    val netActive: Int? = null,
    val netQos: Int? = null,
    val vsimStatus: Int? = null,
    val physimStatus: Int? = null,
    val wiFiRelayStatus: Int? = null,
    val wifiStatus: Int? = null,
    val simConnected: String? = null,
    val simRegPlmn: String? = null,
    val simRegRat: String? = null,
    val simRegSignal: Int? = null,
    val simRegSignalLevel: Int? = null,
    val wifiSsid: String? = null,
    val wifiSignal: String? = null,
    val wifiSignalLevel: String? = null,
    val connectedDevicesCount: Int? = null,
    val rsimDataUsageMonth: String? = null,
    val rsimDataUsageMonthUnit: String? = null
) : SocketDataBaseRsp()
