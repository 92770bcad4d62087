/*
 * Builds a G2_REQ_AUTH request whose only data field is deviceImei.
 */
package com.ixvonia.sdk.data.req

class G2AuthReq (deviceImei:String
):G2Req(MsgCode.G2_REQ_AUTH, "G2AuthReq"){

    init {
        putDataField("deviceImei",deviceImei)
    }
}
