/*
 * Sets the data SIM slot and each slot's config; all three ints go into data unchanged under their
 * own names.
 */
package com.ixvonia.sdk.data.req

class G2SimCardSetReq(dataChannel: Int, sim1Cfg: Int, sim2Cfg: Int) : G2Req(MsgCode.CMD_SIM_CFG_REQ, "G2SimCardSetReq")
{
    init
    {
        putDataField("dataChannel", dataChannel)
        putDataField("sim1Cfg", sim1Cfg)
        putDataField("sim2Cfg", sim2Cfg)
    }
}
