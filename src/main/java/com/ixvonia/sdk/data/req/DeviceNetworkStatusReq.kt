/*
 * Carries no data fields and is identified only by CMD_QUERY_DEVICE_NETWORK_STATUS_REQ.
 */
package com.ixvonia.sdk.data.req

class DeviceNetworkStatusReq : G2Req(MsgCode.CMD_QUERY_DEVICE_NETWORK_STATUS_REQ, "DeviceNetworkStatusReq")
