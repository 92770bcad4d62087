/*
 * Gates traffic-statistics reads on a start/stop state held in this single object and forwards the
 * work to a flow-stats controller taken lazily from ServiceManager. startStats resets the
 * controller for the current cloudIfName, marks the state active and then starts it. stopStats
 * marks the state stopped and then stops the controller. Both return the resulting state, and a
 * repeated call in the same state only logs. Reads return null while stopped unless forced, and
 * setting cloudIfName also saves it to shared preferences.
 */
package com.ixvonia.refact.flow.statis.cloud

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.flow.statis.FlowStatsIn
import com.ixvonia.refact.flow.statis.IFlowStatsCtrl
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils

object CloudFlowCtrlUtil {
    private const val UC_STATS_STATUS_STOP = 0
    private const val UC_STATS_STATUS_ACTIVE = 1
    /**
     * The state starts as stopped, and only startStats sets it to active.
     */
    private var statsStatus = UC_STATS_STATUS_STOP
    var cloudIfName: String? = null
        set(value) {
            SharedPreferencesUtils.putString(SP_KEY_CLOUD_INTERFACE_NAME, value)
            field = value
        }
    const val SP_KEY_CLOUD_INTERFACE_NAME: String = "cloudInterfaceName"

    /**
     * The controller is looked up on first use, so ServiceManager.system must be ready before any
     * method other than the constants is called.
     */
    private val mFlowStats: IFlowStatsCtrl by lazy { ServiceManager.system.obj.getFlowObjs().flowStatsCtrl }

    fun init() = mFlowStats.init()

    private fun initStats() {
        mFlowStats.initStats(cloudIfName)
        // This resets the state to stopped, so startStats has to set it to active after calling
        // this, not before.
        statsStatus = UC_STATS_STATUS_STOP
        JLog.logi("LTCFS", "initStats()")
    }

    /**
     * 计算实时上下行速度
     * @param logId 记录流量值的id
     */
    fun getStats(logId: Int, force: Boolean = false): FlowStatsIn? {
        // With force set to true, the controller is read even while stopped; the speed-test
        // overload below has no such bypass.
        if (statsStatus != UC_STATS_STATUS_ACTIVE && !force) {
            JLog.logi("LTCFS", "getStats($logId),statsStatus=$statsStatus")
            return null
        }
        return mFlowStats.getStats(logId)
    }

    fun getStats(logId: Int, speedTestTx: Long, speedTestRx: Long): FlowStatsIn? {
        if (statsStatus != UC_STATS_STATUS_ACTIVE) {
            JLog.logi("LTCFS", "getStats($logId),statsStatus=$statsStatus")
            return null
        }
        return mFlowStats.getStats(logId, speedTestTx, speedTestRx)
    }

    fun startStats(): Int {
        if (statsStatus == UC_STATS_STATUS_ACTIVE) {
            JLog.logi("LTCFS", "startStats now.")
        } else {
            initStats()
            statsStatus = UC_STATS_STATUS_ACTIVE
            mFlowStats.startStats()
        }
        return statsStatus
    }

    fun stopStats(): Int {
        if (statsStatus == UC_STATS_STATUS_STOP) {
            JLog.logi("LTCFS", "has stopStats now")
        } else {
            statsStatus = UC_STATS_STATUS_STOP
            JLog.logi("LTCFS", "stopStats")
            mFlowStats.stopStats()
        }
        return statsStatus
    }

    /**
     * The value is 120 × 1024 × 1024 = 125,829,120 bytes.
     */
    const val UC_MAX_SPEED_BYTES = 120L * 1024 * 1024
}
