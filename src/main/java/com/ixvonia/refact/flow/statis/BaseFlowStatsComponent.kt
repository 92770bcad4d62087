/*
 * Guards starting and stopping of flow statistics with a two-value status, so that repeated start
 * or stop calls are logged and ignored. The real work goes to the flow stats controller, which is
 * looked up lazily from ServiceManager. Subclasses share the status and the upload timestamps.
 */
package com.ixvonia.refact.flow.statis

import android.os.Handler
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.utils.JLog

private const val UC_STATS_STATUS_STOP = 0
const val UC_STATS_STATUS_ACTIVE = 2
const val flowStatsReadPeriod = 5000L
private const val TAG = "BaseStatsComponent"

const val UC_MAX_SPEED_BYTES = 15*8*1024*1024L //bytes
open class BaseStatsComponent(){
    private var statsStatus: Int=UC_STATS_STATUS_STOP
    var uploadLastTime: Long = 0
    var lastUploadTimestamp: Long = 0
    lateinit var mHandler: Handler

    /**
     * Resolved on first use, so ServiceManager's flow objects must exist before any stats call.
     */
    private val mFlowStatsCtrl by lazy {
        ServiceManager.system.obj.getFlowObjs().flowStatsCtrl
    }

    fun getStatus()=statsStatus

    fun getStats(statsId: Int) : FlowStatsIn? {
        return mFlowStatsCtrl.getStats(statsId)
    }

    /**
     * Returns the resulting status; when already active, it does nothing else.
     */
    fun startStats(ifName: String) :Int{
        if(statsStatus==UC_STATS_STATUS_ACTIVE) {
            JLog.logi(TAG, "startStats now")
            return statsStatus
        }
        lastUploadTimestamp=System.currentTimeMillis()

        // The interface is set up before the status is marked active and before counting starts.
        mFlowStatsCtrl.initStats(ifName)
        statsStatus = UC_STATS_STATUS_ACTIVE
        mFlowStatsCtrl.startStats()

        return statsStatus
    }

    fun stopStats() :Int{
        if(statsStatus==UC_STATS_STATUS_STOP) {
            JLog.logi(TAG, "has stopStats")
            return statsStatus
        }
        statsStatus = UC_STATS_STATUS_STOP
        JLog.logi(TAG, "stopStats")
        mFlowStatsCtrl.stopStats()

        return statsStatus
    }
}
