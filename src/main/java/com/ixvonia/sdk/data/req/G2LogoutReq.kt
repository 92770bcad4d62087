/*
 * Logout request with no data fields that carries only the caller's token.
 */
package com.ixvonia.sdk.data.req

class G2LogoutReq(token: String) : G2Req(MsgCode.G2_REQ_LOGOUT, token)
