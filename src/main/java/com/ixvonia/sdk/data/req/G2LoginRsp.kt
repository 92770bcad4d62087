/*
 * Login reply exposing status and error code from the data, to be compared with the companion
 * constants. For example, status 3 with errorCode 2 matches STATUS_FAILURE with
 * ERROR_CODE_PASSWD_ERR.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2LoginRsp : G2Rsp {
    /**
     * STATUS_ACCEPTED - 1,
     * STATUS_SUCCESS - 2,
     * STATUS_FAILURE - 3
     */
    val status: Int
        get() = getDataIntProperty("status")
    /**
     * ERROR_CODE_USERNAME_ERR - 1,
     * ERROR_CODE_PASSWD_ERR - 2,
     * ERROR_CODE_ACCOUNT_OWE_FEE_ERR - 7,
     * ERROR_CODE_UNKOWN_ERR - 13
     */
    val errorCode: Int
        get() = getDataIntProperty("errorCode")

    constructor(json: JSONObject) : super(json) {}

    override fun toString(): String {
        val status = status
        val errorCode = errorCode
        // The non-null assertion makes toString throw when the base holds no JSON, and the output
        // embeds the whole JSON object.
        val json = json!!
        return "G2LoginRsp [status=$status, errorCode=$errorCode, json=$json]"
    }

    companion object {

        val STATUS_ACCEPTED = 1
        val STATUS_SUCCESS = 2
        val STATUS_FAILURE = 3

        val ERROR_CODE_USERNAME_ERR = 1
        val ERROR_CODE_PASSWD_ERR = 2
        val ERROR_CODE_ACCOUNT_OWE_FEE_ERR = 7
        val ERROR_CODE_UNKOWN_ERR = 13
    }
}
