/*
 * Builds a VPN status request that adds no data fields of its own.
 */
package com.ixvonia.sdk.data.req

class VPNStatusReq : G2Req(MsgCode.CMD_VPN_STATUS_REQ, "VPNStatusReq") {


}
