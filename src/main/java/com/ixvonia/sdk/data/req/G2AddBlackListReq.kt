/*
 * Asks the device to blacklist a Wi-Fi client identified by its mac string.
 */
package com.ixvonia.sdk.data.req

class G2AddBlackListReq(mac: String) : G2Req(MsgCode.CMD_WIFI_ADD_BLACKLIST_REQ, "G2AddBlackListReq") {

    init {
        putDataField("mac", mac)
    }

}
