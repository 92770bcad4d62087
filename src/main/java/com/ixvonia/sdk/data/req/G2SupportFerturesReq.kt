/*
 * Feature query that always puts the same fixed clientKey string into data.
 */
package com.ixvonia.sdk.data.req

class G2SupportFerturesReq : G2Req(MsgCode.CMD_SUPPORT_FEATURES_REQ, "G2SupportFerturesReq")
{
    init
    {
        putDataField("clientKey", "com.wws.LansaTra")
    }
}
