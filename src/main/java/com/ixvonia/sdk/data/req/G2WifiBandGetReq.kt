/*
 * Wi-Fi band query that carries no data fields.
 */
package com.ixvonia.sdk.data.req

class G2WifiBandGetReq  : G2Req(MsgCode.CMD_WIFI_BAND_GET_REQ, "G2WifiBandGetReq")
{

}
