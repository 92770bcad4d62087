/*
 * Request with no data fields asking for basic Wi-Fi settings, sending its class name as the
 * token.
 */
package com.ixvonia.sdk.data.req

class G2DeviceWifiInfoReq : G2Req(MsgCode.CMD_WIFI_BASE_INFO_REQ, "G2DeviceWifiInfoReq")
