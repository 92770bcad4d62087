/*
 * Builds a CMD_EMERGENCY_REQ request whose single action field selects close, open, query or
 * clear.
 */
package com.ixvonia.sdk.data.req

/**
 * 控制紧急模式
 */
class DevEmergencyInternetReq(action:Int) : G2Req(MsgCode.CMD_EMERGENCY_REQ, "DevEmergencyInternetReq") {

    init {
        // Stored as given; values outside 0 to 3 are not rejected here.
        putDataField("action",action)
    }

    companion object{

        const val CLOSE_EMERGENCY= 0// 关闭紧急模式
        const val OPEN_EMERGENCY= 1// 打开紧急模式
        const val QUERY_EMERGENCY= 2// 查询紧急模式
        const val CLEAR_EMERGENCY= 3// 清除紧急模式

    }
}
