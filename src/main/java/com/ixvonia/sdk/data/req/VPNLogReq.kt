/*
 * Builds a VPN log request that sends the caller's text under the describe key.
 */
package com.ixvonia.sdk.data.req

class VPNLogReq(describe: String) : G2Req(MsgCode.CMD_VPN_LOG_REQ, "VPNLogReq") {

    init {
        putDataField("describe", describe)
    }
}
