/*
 * Builds a close-VPN request that adds no data fields of its own.
 */
package com.ixvonia.sdk.data.req

class VPNCloseReq : G2Req(MsgCode.CMD_CLOSE_VPN_REQ, "VPNCloseReq") {

}
