/*
 * Request that removes one MAC address from the blacklist through the "mac" data field.
 */
package com.ixvonia.sdk.data.req

class G2RemoveBlackListReq(mac: String) : G2Req(MsgCode.CMD_WIFI_REMOVE_BLACKLIST_REQ, "G2RemoveBlackListReq") {
    init {
        putDataField("mac", mac)
    }
}
