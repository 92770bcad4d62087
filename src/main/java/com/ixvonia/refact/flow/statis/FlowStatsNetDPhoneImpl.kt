/*
 * Builds a FlowStatsData from four FlowStatsFileUtil reads for one interface: its total transmit
 * and receive bytes, and the bytes charged to the service uid from SysUtils.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SysUtils

class FlowStatsNetDPhoneImpl: IFlowStats{
    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        val tempData = FlowStatsData()
        if (ifName == null) {
            JLog.logi("LTFS", "getIfNameArrayBytes,ifName is null")
            return tempData
        }
        val uid = SysUtils.getUServiceUid()
        // The flag selects transmit when true and receive when false, matching the field each
        // result fills.
        tempData.totalTx = FlowStatsFileUtil.getTotalFlowStatsFromFileIn(ifName, true)
        tempData.totalRx = FlowStatsFileUtil.getTotalFlowStatsFromFileIn(ifName, false)
        tempData.sysTx = FlowStatsFileUtil.getUidFlowStatsFromFileIn(ifName, uid, true)
        tempData.sysRx = FlowStatsFileUtil.getUidFlowStatsFromFileIn(ifName, uid, false)
        JLog.logi("LTFS", "getIfNameArrayBytes($ifName),ret=$tempData")
        return tempData
    }
}
