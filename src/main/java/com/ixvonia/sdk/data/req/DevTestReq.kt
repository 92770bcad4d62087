/*
 * Sends the given testData string under the CMD_QUERY_DEVICE_TEST_REQ command.
 */
package com.ixvonia.sdk.data.req

class DevTestReq(testData:String) : G2Req(MsgCode.CMD_QUERY_DEVICE_TEST_REQ, "DevTestReq") {

    init {
        putDataField("testData",testData)
    }
}
