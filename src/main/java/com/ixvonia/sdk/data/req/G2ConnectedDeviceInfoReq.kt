/*
 * Request with no data fields asking for connected Wi-Fi devices, sending its class name as the
 * token.
 */
package com.ixvonia.sdk.data.req

class G2ConnectedDeviceInfoReq : G2Req(MsgCode.CMD_WIFI_CONNECTED_DEVICES_REQ, "G2ConnectedDeviceInfoReq")
