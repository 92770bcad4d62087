package com.ixvonia.sdk.data.req

/**
 * 快速开启省电模式
 * @param open 1 - on 0- off 不能同时开启省电模式和快速省电模式
 * @param autoMode 1 -每天22：00--7：00 0- autoMode
 * @param ssid 当前sm卡的运营商名称如果为g2的ssid则自家家人网络，和uA不同
 * @failed:没有卡 没有自家家人网络 省电模式
 *
 */
class DevQuickPowerSaveReq (open:Int,autoMode:Int,ssid:String?,delayTime:Int
):G2Req(MsgCode.CMD_SET_QUICK_POWER_SAVE_STATE_REQ, "DevQuickPowerSaveReq"){

        /**
         * A null ssid is sent as an empty string, so the ssid key is always present.
         */
        init {
            putDataField("isQuickPowerSave",open)
            putDataField("autoMode",autoMode)
            putDataField("ssid", ssid ?: "")
        }
}
