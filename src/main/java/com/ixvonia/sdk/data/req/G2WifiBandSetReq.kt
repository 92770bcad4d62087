/*
 * Sends band as a decimal string, for example 2 becomes "2".
 */
package com.ixvonia.sdk.data.req

class G2WifiBandSetReq(band:Int) : G2Req(MsgCode.CMD_WIFI_BAND_SET_REQ, "G2WifiBandSetReq")
{

    init
    {
        putDataField("band", band.toString())
    }
}
