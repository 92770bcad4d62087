/*
 * Scan response with a nullable Wi-Fi list and a non-null wiFiKeyState, plus the inherited base
 * fields.
 */
package com.ixvonia.sdk.socket.bean.response

import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan

data class RelayWifiScanListRsp(
    val wifiList: List<GetWiFiRelayScan.WifiRelayScan>?,
    val wiFiKeyState: Int
) : SocketDataBaseRsp()
