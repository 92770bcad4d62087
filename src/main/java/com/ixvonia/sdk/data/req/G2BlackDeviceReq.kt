/*
 * Request with no data fields asking for the Wi-Fi blacklist, sending its class name as the token.
 */
package com.ixvonia.sdk.data.req

class G2BlackDeviceReq : G2Req(MsgCode.CMD_WIFI_BLACKLIST_REQ, "G2BlackDeviceReq")
