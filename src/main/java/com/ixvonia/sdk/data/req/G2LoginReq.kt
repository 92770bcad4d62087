/*
 * Login request that puts account name, password and country code into the data and passes the
 * caller's token through unchanged.
 */
package com.ixvonia.sdk.data.req

class G2LoginReq(username: String, password: String, countryCode: String, token: String) : G2Req(MsgCode.G2_REQ_LOGIN, token) {
    init {
        putDataField("accountName", username)
        putDataField("password", password)
        putDataField("countryCode", countryCode)
    }
}
