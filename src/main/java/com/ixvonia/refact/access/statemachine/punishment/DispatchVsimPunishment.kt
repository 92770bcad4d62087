/*
 * Tracks failed virtual SIM dispatch attempts and decides whether to retry, and after what delay.
 * Callers record reasons with addReason, count repeats with getSameErrTimes, and feed that count
 * to the allow and punish-time methods. dispatchVsimCount is only zeroed here, so callers advance
 * it.
 */
package com.ixvonia.refact.access.statemachine.punishment

class DispatchVsimPunishment(
    override val releaseChannelThreshold: Int = 60) : IPunishable {

    private val punishTimeArray = intArrayOf(0, 0, 0, 60, 120, 180, 0, 60, 120, 180, 0, 60)
    var dispatchVsimCount = 0L
    private var dispatchVsimTimeoutCount = 0
    private val dispatchVsimErrs = arrayListOf<String>()

    override fun reset() {
        dispatchVsimCount = 0
        dispatchVsimTimeoutCount = 0
        dispatchVsimErrs.clear()
    }

    override fun addReason(err: String) {
        dispatchVsimErrs.add(err)
    }

    override fun addTimeoutCount() {
        dispatchVsimTimeoutCount++
    }

    /**
     * Counts 0 to 3 allow a retry, so the fourth recorded timeout stops it.
     */
    override fun allowRetryTimeout(): Boolean = dispatchVsimTimeoutCount <= IPunishable.REQUEST_TIMEOUT_MAX_COUNT //可以继续request

    /**
     * A reason seen under twice retries at once; two or three times goes to allowRetryDelay.
     */
    fun allowRetryDirectly(sameErrCount: Int): Boolean = dispatchVsimCount < IPunishable.REQUEST_VSIM_MAX_COUNT && sameErrCount < IPunishable.SAME_ERR_MIN_COUNT //可以继续request免惩罚

    override fun allowRetryDelay(sameErrCount: Int): Boolean = dispatchVsimCount < IPunishable.REQUEST_VSIM_MAX_COUNT && sameErrCount >= IPunishable.SAME_ERR_MIN_COUNT && sameErrCount <= IPunishable.SAME_ERR_MAX_COUNT //可以继续request需惩罚

    /**
     * Counts above 12 use the last entry; a count of 4 reads index 3, giving 60.
     */
    override fun getPunishTime(sameErrCount: Int): Int = punishTimeArray[sameErrCount.coerceAtMost(punishTimeArray.size) - 1]

    override fun getSameErrTimes(err: String): Int = dispatchVsimErrs.filter{ it == err }.size
}
