/*
 * Request with no data fields asking for device status, sending its class name as the token.
 */
package com.ixvonia.sdk.data.req

class G2DeviceInfoReq : G2Req(MsgCode.G2_REQ_DEVICE_INFO, "G2DeviceInfoReq")
