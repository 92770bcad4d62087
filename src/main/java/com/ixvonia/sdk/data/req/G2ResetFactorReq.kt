/*
 * Request with no data fields asking for a factory reset, sending its class name as the token.
 */
package com.ixvonia.sdk.data.req

class G2ResetFactorReq : G2Req(MsgCode.CMD_RESET_FACTORY_CFG_REQ, "G2ResetFactorReq")
