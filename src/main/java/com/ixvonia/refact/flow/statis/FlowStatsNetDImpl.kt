/*
 * Fetches an interface's raw counter text through FlowStatsFileUtil, splits it with FlowParser,
 * and turns selected fields into a FlowStatsData.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.flow.FlowParser
import com.ixvonia.refact.utils.JLog

class FlowStatsNetDImpl: IFlowStats{
    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        val tempData = FlowStatsData()

        if (ifName == null) {
            JLog.logi("LTFS", "getIfNameArrayBytes,ifName is null")
            return tempData
        }
        val resData = FlowStatsFileUtil.getIfNameArrayBytes(ifName)
        val resList: List<String>? = FlowParser.parseIfNameArrayBytes(resData)

        // A null parse result or fewer than eight fields returns an empty FlowStatsData and logs
        // the raw text.
        if (resList==null||resList.size<8) {
            JLog.logi("LTFS", "getIfNameArrayBytes($ifName) error,ret=$resData")
            return FlowStatsData()
        }
        try {
            // Only positions 0, 2, 4 and 6 are read. A field that fails to parse skips the
            // remaining assignments and keeps the ones already made.
            tempData.totalTx = resList[0].toLong()
            tempData.totalRx = resList[2].toLong()
            tempData.sysTx = resList[4].toLong()
            tempData.sysRx = resList[6].toLong()
        } catch (e: Exception) {
            JLog.loge("LTFS", "parseIfNameArrayBytes()$e")
        }

        JLog.logi("LTFS", "getIfNameArrayBytes($ifName),ret=$tempData")
        return tempData
    }
}
