/*
 * Shutdown request with only its message code and name, no data fields.
 */
package com.ixvonia.sdk.data.req

class G2ShutdownDeviceReq: G2Req(MsgCode.CMD_SHUTDOWN_DEVICE_REQ, "G2ShutdownDeviceReq")
{
}
