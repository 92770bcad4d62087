/*
 * Fills totals from FlowStatsFileUtil entries and system counters from TrafficStats per-uid bytes
 * of the service uid. The interface name is only logged, so null is accepted.
 */
package com.ixvonia.refact.flow.statis

import android.net.TrafficStats

import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SysUtils

class FlowStatsQcMImpl: IFlowStats{
    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        val tempData = FlowStatsData()
        val uid = SysUtils.getUServiceUid()
        // Transmit sums entries 1 and 3; receive sums entries 2 and 4.
        tempData.totalTx = FlowStatsFileUtil.getStatsFromFileIn(1)+FlowStatsFileUtil.getStatsFromFileIn(3)
        tempData.totalRx = FlowStatsFileUtil.getStatsFromFileIn(2)+FlowStatsFileUtil.getStatsFromFileIn(4)
        tempData.sysTx = TrafficStats.getUidTxBytes(uid)
        tempData.sysRx = TrafficStats.getUidRxBytes(uid)
        JLog.logi("LTFS", "getIfNameArrayBytes($ifName),ret=$tempData")
        return tempData
    }
}
