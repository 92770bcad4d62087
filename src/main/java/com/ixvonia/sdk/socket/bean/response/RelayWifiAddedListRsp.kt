/*
 * Response with a nullable added relay Wi-Fi list; the inherited base fields are left out of
 * equals and copy.
 */
package com.ixvonia.sdk.socket.bean.response

import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded

data class RelayWifiAddedListRsp(
    val wifiList: List<GetWiFiRelayAdded.WifiRelayAdded>?
) : SocketDataBaseRsp()
