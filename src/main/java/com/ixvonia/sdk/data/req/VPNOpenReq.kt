/*
 * Builds an open-VPN request that sends the chosen zone code under the zoneCode key.
 */
package com.ixvonia.sdk.data.req

class VPNOpenReq(zoneCode: String) : G2Req(MsgCode.CMD_OPEN_VPN_REQ, "VPNOpenReq") {
    init {
        putDataField("zoneCode", zoneCode)
    }
}
