/*
 * Replaces the parent's lookup entirely: it gathers the uids of two named apps, then returns an
 * empty FlowStatsData on every call, logging an error first when the interface name is null.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SysUtils

class FlowStatsUNetGoogleImpl: FlowStatsUNetImpl() {

    override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
        if (ifName == null) {
            JLog.loge("LTCFS", "ifName is null!!! check code!")
            return FlowStatsData()
        }

        val privilegedUidSets: MutableList<Any?> = mutableListOf()
        val mapUid = SysUtils.getAppUid("com.google.android.apps.maps")
        val trsUid = SysUtils.getAppUid("com.google.android.apps.translate")
        // A non-positive uid from SysUtils.getAppUid is skipped rather than added.
        if(mapUid>0){
            privilegedUidSets.add(mapUid)
        }
        if (trsUid>0) {
            privilegedUidSets.add(trsUid)
        }

        JLog.logi("LTCFS", "getIfNameArrayBytes setUidForFlowStatistics fail")
        return FlowStatsData()
    }

}
