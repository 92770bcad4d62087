package com.ixvonia.sdk.data.req

/**
 * power save req
 * @param open 1 - on 0- off
 * @param mode 1= 闪停模式 2= 省电模式 3= 智能模式
 * @param noDeviceDelayTime 无连接设备自动关闭延时时间 单位 s
 */
class DevPowerSaveReq (open:Int,mode:Int,noDeviceDelayTime:Int
):G2Req(MsgCode.CMD_SET_POWER_SAVE_STATE_REQ, "DevPowerSaveReq"){
    
        /**
         * open goes out as "powerSaveSwitch" and mode as "powerSaveMode". The response reads its
         * mode back under that same "powerSaveMode" key.
         */
        init {
            putDataField("powerSaveSwitch",open)
            putDataField("powerSaveMode",mode)
            putDataField("noDeviceDelayTime",noDeviceDelayTime)
        }
}
