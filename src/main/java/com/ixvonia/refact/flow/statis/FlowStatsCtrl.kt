/*
 * Turns per-interface traffic counters into per-id deltas split into user and system traffic.
 * startStats samples the counters into preStatsData as the baseline, retrying every 100 ms while
 * the sample is negative. Each getStats takes a fresh sample into curStatsData and returns the
 * difference from the baseline. When a call brings a larger id than the last accepted one, the
 * last accepted sample becomes the new baseline. stopStats zeroes the retry counter, so a retry
 * timer that fires after it does nothing.
 */
package com.ixvonia.refact.flow.statis

import android.text.TextUtils
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Action1

class FlowStatsCtrl : FlowStatsBaseCtrl() {
    /**
     * Counts pending start retries; zero means no retry is wanted, which is how stopStats cancels
     * a queued timer.
     */
    private var startRetryCount = 0

    override fun startStats() {
        startStats(false)
    }

    private fun startStats(retry: Boolean) {
        // A timer-driven retry that finds the counter reset by stopStats is dropped; the first
        // call (retry=false) always proceeds.
        if (retry && startRetryCount == 0) {
            return
        }
        // Zeroing the id makes the next getStats skip the baseline shift, so the first delta is
        // measured from this start sample.
        curStatsData.statsId = 0
        val fsd = mIFlowStats.getIfNameArrayBytes(ifName) ?: FlowStatsData()
        preStatsData.sysTx = fsd.sysTx
        preStatsData.sysRx = fsd.sysRx
        // User traffic is total minus system. With no reading, the default FlowStatsData gives
        // sysTx=-1 and userTx=-1-(-1)=0, and the -1 in sysTx makes isErrorData reject the sample.
        preStatsData.userTx = fsd.totalTx - fsd.sysTx
        preStatsData.userRx = fsd.totalRx - fsd.sysRx
        preStatsData.timeStamp = System.nanoTime()
        if (isErrorData(preStatsData)) {
            // counters not usable yet, try again shortly unless stopped meanwhile
            startRetryCount++
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(Action1<Long> { startStats(true)})
            return
        }
        curStatsData.refreshRecord(preStatsData)
        JLog.logi("LTFS", "startStats ${ifName},${preStatsData}")
    }

    override fun stopStats() {
        startRetryCount = 0
    }

    override fun getStats(statsId: Int): FlowStatsIn? {
        JLog.logi("LTFS", "getStats[$statsId],curStatsId=${curStatsData.statsId},ifName=${ifName}")
        // Repeated calls with the same id keep the old baseline, so their deltas keep growing. For
        // ids 1, 1, 2, both id-1 calls measure from the start sample, and id 2 measures from the
        // last id-1 sample.
        if (curStatsData.statsId < statsId && curStatsData.statsId != 0) {
            preStatsData.refreshRecord(curStatsData)
        }
        // With no interface name, the current sample copies the baseline, so every delta is 0.
        if (TextUtils.isEmpty(ifName)) {
            curStatsData.sysTx = preStatsData.sysTx
            curStatsData.sysRx = preStatsData.sysRx
            curStatsData.userTx = preStatsData.userTx
            curStatsData.userRx = preStatsData.userRx
        } else {
            val fsd = mIFlowStats.getIfNameArrayBytes(ifName) ?: FlowStatsData()
            val sysTx = fsd.sysTx
            val sysRx = fsd.sysRx
            val userTx = fsd.totalTx - fsd.sysTx
            val userRx = fsd.totalRx - fsd.sysRx
            if (!isValidFlowData(userTx, userRx, sysTx, sysRx)) {
                JLog.logd("LTFS", "invalid traffic:$fsd, pls next getStats")
                return null
            }
            curStatsData.sysTx = sysTx
            curStatsData.sysRx = sysRx
            curStatsData.userTx = userTx
            curStatsData.userRx = userRx
        }
        curStatsData.timeStamp = System.nanoTime()
        // Negative values or any counter lower than the baseline (for example after a counter
        // reset) yield null without recording the id, so the baseline stays put.
        if (isErrorData(curStatsData) || isErrorDistanceData()) {
            return null
        }
        curStatsData.statsId = statsId
        val out = FlowStatsIn()
        out.statsId = statsId
        out.userTxIn = curStatsData.userTx - preStatsData.userTx
        out.userRxIn = curStatsData.userRx - preStatsData.userRx
        out.sysTxIn = curStatsData.sysTx - preStatsData.sysTx
        out.sysRxIn = curStatsData.sysRx - preStatsData.sysRx
        return out
    }

    override fun getStats(
        statsId: Int,
        speedTestFlowUp: Long,
        speedTestFlowDown: Long
    ): FlowStatsIn? {
        JLog.logi(
            "LTFS",
            "getStats[" + statsId + "],curStatsId=" + curStatsData.statsId + ",ifName=" + ifName
                    + ",speedTestFlowUp=" + speedTestFlowUp + ",speedTestFlowDown=" + speedTestFlowDown
        )
        if (curStatsData.statsId < statsId && curStatsData.statsId != 0) {
            preStatsData.refreshRecord(curStatsData)
        }
        // The adjusted baseline is a copy, so preStatsData itself is never shifted by the
        // speed-test amounts.
        val base = FlowStatsData()
        base.refreshRecord(preStatsData)
        if (TextUtils.isEmpty(ifName)) {
            curStatsData.sysTx = preStatsData.sysTx
            curStatsData.sysRx = preStatsData.sysRx
            curStatsData.userTx = preStatsData.userTx
            curStatsData.userRx = preStatsData.userRx
        } else {
            val fsd = mIFlowStats.getIfNameArrayBytes(ifName) ?: FlowStatsData()
            val sysTx = fsd.sysTx
            val sysRx = fsd.sysRx
            val userTx = fsd.totalTx - fsd.sysTx
            val userRx = fsd.totalRx - fsd.sysRx
            if (!isValidFlowData(userTx, userRx, sysTx, sysRx)) {
                JLog.logd("LTFS", "invalid traffic:$fsd, pls next getStats")
                return null
            }
            curStatsData.sysTx = sysTx
            curStatsData.sysRx = sysRx
            curStatsData.userTx = userTx
            curStatsData.userRx = userRx
            // Moves speed-test bytes from the system share to the user share. Lowering the user
            // baseline by the upload amount adds it to userTxIn.
            base.userTx = base.userTx - speedTestFlowUp
            base.userRx = base.userRx - speedTestFlowDown
            base.sysTx = base.sysTx + speedTestFlowUp
            // This clamp keeps sysTxIn from going negative. For example, with baseline sysTx 1000,
            // current 1500 and upload 800, the baseline becomes 1800, is capped to 1500, and
            // sysTxIn is 0 while userTxIn gains 800.
            if (curStatsData.sysTx < base.sysTx) {
                base.sysTx = curStatsData.sysTx
            }
            base.sysRx = base.sysRx + speedTestFlowDown
            if (curStatsData.sysRx < base.sysRx) {
                base.sysRx = curStatsData.sysRx
            }
        }
        curStatsData.timeStamp = System.nanoTime()
        // The backward-counter check compares against preStatsData, not the adjusted base.
        if (isErrorData(curStatsData) || isErrorDistanceData()) {
            return null
        }
        curStatsData.statsId = statsId
        val out = FlowStatsIn()
        out.statsId = statsId
        out.userTxIn = curStatsData.userTx - base.userTx
        out.userRxIn = curStatsData.userRx - base.userRx
        out.sysTxIn = curStatsData.sysTx - base.sysTx
        out.sysRxIn = curStatsData.sysRx - base.sysRx
        return out
    }

    /**
     * Treats any negative field as unusable, which includes the -1 that FlowStatsData uses for
     * unset values.
     */
    private fun isErrorData(statsData: FlowStatsData): Boolean {
        if (statsData.sysTx >= 0 && statsData.sysRx >= 0 && statsData.userTx >= 0 && statsData.userRx >= 0) {
            return false
        }
        JLog.loge("LTFS", "isErrorData $statsData")
        return true
    }

    /**
     * Returns true if any counter in the current sample is below the baseline, and logs which one
     * it was.
     */
    private fun isErrorDistanceData(): Boolean {
        if (curStatsData.sysTx < preStatsData.sysTx) {
            JLog.loge("LTFS", "isErrorDistanceData,sysUp error")
            return true
        }
        if (curStatsData.sysRx < preStatsData.sysRx) {
            JLog.loge("LTFS", "isErrorDistanceData,seedDown error")
            return true
        }
        if (curStatsData.userTx < preStatsData.userTx) {
            JLog.loge("LTFS", "isErrorDistanceData,mobileUp1 error")
            return true
        }
        if (curStatsData.userRx < preStatsData.userRx) {
            JLog.loge("LTFS", "isErrorDistanceData,mobileDown1 error")
            return true
        }
        return false
    }
    private fun isValidFlowData(
        userTx: Long,
        userRx: Long,
        sysTx: Long,
        sysRx: Long
    ): Boolean {
        return userTx >= 0 && userRx >= 0 && sysTx >= 0 && sysRx >= 0
    }
}
