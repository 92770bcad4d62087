package com.ixvonia.sdk.data.req

/**
 * 查询省电模式状态
 */
class DevPowerSaveStateReq : G2Req(MsgCode.CMD_QUERY_POWER_SAVE_STATE_REQ, "DevPowerSaveStateReq") {

}
