/*
 * Request with no data fields asking the device to restart, sending its class name as the token.
 */
package com.ixvonia.sdk.data.req

class G2RestartDeviceReq : G2Req(MsgCode.CMD_RESTART_DEVICE_REQ, "G2RestartDeviceReq")
