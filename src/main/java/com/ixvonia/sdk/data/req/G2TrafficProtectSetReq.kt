/*
 * Sets traffic protection; state goes into data as given, unchecked.
 */
package com.ixvonia.sdk.data.req

class G2TrafficProtectSetReq(state: Int) : G2Req(MsgCode.CMD_PRO_DATA_CFG_REQ, "G2TrafficProtectSetReq")
{
    init
    {
        putDataField("state", state)
    }

    companion object
    {
        // Named values for state; the constructor still accepts any int.
        val STATE_OPEN: Int = 1
        val STATE_CLOSE: Int = 0
    }
}
