/*
 * Puts ssid and password into data exactly as given.
 */
package com.ixvonia.sdk.data.req

class G2WifiSetReq(ssid: String, password: String) : G2Req(MsgCode.CMD_WIFI_SET_REQ, "G2WifiSetReq")
{
    init
    {
        putDataField("ssid", ssid)
        putDataField("password", password)
    }
}
