/*
 * Returns an empty FlowStatsData for every interface name, logging an error first when the name is
 * null.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.utils.JLog

class FlowStatsUNetMifiImpl: FlowStatsUNetImpl() {
    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        if (ifName == null) {
            JLog.loge(this, "ifName is null!!! check code!")
            return FlowStatsData()
        }
        return FlowStatsData()
    }
}
