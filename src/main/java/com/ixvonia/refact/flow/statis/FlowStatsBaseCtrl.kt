/*
 * Gives controllers a current and a previous stats snapshot and the monitored interface name.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.ServiceManager

abstract class FlowStatsBaseCtrl : IFlowStatsCtrl {
    protected var ifName: String? = null
    protected val curStatsData : FlowStatsData
    protected val preStatsData : FlowStatsData
    protected var mIFlowStats = ServiceManager.system.obj.getFlowObjs().flowStats

    init {
        curStatsData = FlowStatsData()
        preStatsData = FlowStatsData()
    }

    override fun init() {
    }

    /**
     * Clears both snapshots before recording the interface; isCloudIfName is ignored here.
     */
    override fun initStats(ifName: String?, isCloudIfName:Boolean) {
        curStatsData.init()
        preStatsData.init()
        this.ifName = ifName
    }
    /**
     * Ignores both speed-test values and uses the single-argument lookup.
     */
    override fun getStats(statsId: Int, speedTestFlowUp: Long, speedTestFlowDown: Long): FlowStatsIn? =
            getStats(statsId)
}
