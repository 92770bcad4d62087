/*
 * Caches the service uid, places it in a uid list and returns an empty FlowStatsData. A null
 * interface name returns early without touching the cache.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SysUtils

open class FlowStatsUNetImpl: IFlowStats {
    /**
     * -1 marks "not yet looked up", so a lookup that itself yields -1 is repeated next call.
     */
    private var uServiceUid:Int = -1
    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        if (ifName == null) {
            JLog.loge("LTFS", "ifName is null")
            return FlowStatsData()
        }

        if (uServiceUid == -1) {
            uServiceUid = SysUtils.getUServiceUid()
        }

        val privilegedUidSets: MutableList<Any?> = mutableListOf()
        privilegedUidSets.add(uServiceUid)

        JLog.logi("LTFS", "getIfNameArrayBytes setUidForFlowStatistics fail")
        return FlowStatsData()
    }

}
