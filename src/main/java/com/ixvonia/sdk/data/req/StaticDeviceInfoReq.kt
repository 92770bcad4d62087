/*
 * Builds a static-device-info request that adds no data fields of its own.
 */
package com.ixvonia.sdk.data.req

class StaticDeviceInfoReq : G2Req(MsgCode.CMD_STATIC_DEVICE_INFO_REQ, "StaticDeviceInfoReq") {
}
