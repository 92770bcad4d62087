/*
 * SIM state query with no data; CMD_SIM_STATE_QUERY_RSP is parsed as G2SimCardStateRsp.
 */
package com.ixvonia.sdk.data.req

class G2SimCardStateReq : G2Req(MsgCode.CMD_SIM_STATE_QUERY_REQ, "G2SimCardStateReq")
{

}
