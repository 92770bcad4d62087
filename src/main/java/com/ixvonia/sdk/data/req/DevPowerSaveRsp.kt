package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

/**
 * power save rsp
 */
class DevPowerSaveRsp (json: JSONObject):G2Rsp(json){
        //uint8 省电状态 1- on 0- off
        val powerSaveState:Int
            get() = getDataIntProperty("powerSaveState")
        //uint8 省电开关状态 1- on 0- off
        val powerSaveSwitchState:Int
            get() = getDataIntProperty("powerSaveSwitchState")
        //uint8 省电模式 1 = 闪停模式 2 = 省电模式 3=智能模式
        val powerSaveMode:Int
            get() = getDataIntProperty("powerSaveMode")
}
