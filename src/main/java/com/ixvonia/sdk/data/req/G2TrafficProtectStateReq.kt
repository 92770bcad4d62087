/*
 * Traffic protection state query that carries no data fields.
 */
package com.ixvonia.sdk.data.req

class G2TrafficProtectStateReq : G2Req(MsgCode.CMD_PRO_DATA_GET_CFG_REQ, "G2TrafficProtectStateReq")
{

}
