package com.ixvonia.sdk.data.req

/**
 * 查询电池的续航时间
 */
class DevBatteryLifeReq() :
    G2Req(MsgCode.CMD_BATTERY_LIFE_REQ, "DevBatteryLifeReq") {
}
