/*
 * Tracks failed virtual SIM switch attempts to decide retries and penalty delays. Reasons and
 * timeouts live in memory, while switchVsimCount goes through shared preferences. reset() clears
 * both kinds, including the stored count.
 */
package com.ixvonia.refact.access.statemachine.punishment

import android.content.Context
import com.ixvonia.refact.utils.SharedPreferencesUtils

class SwitchVsimPunishment(
    private val ctx: Context,
    override val releaseChannelThreshold: Int = 30) : IPunishable {
    private companion object {
        const val KEY_SWITCH_COUNT = "switchVsimCount"
    }

    private val punishTimeArray = intArrayOf(10, 20, 40, 60, 80, 120)
    // Persisted in shared preferences so the count survives restarts
    var switchVsimCount: Int = 0
        get() = SharedPreferencesUtils.getInt(ctx, KEY_SWITCH_COUNT, 0)
        set(value) {
            // The getter always reads preferences, so the backing field is written but never read.
            SharedPreferencesUtils.putInt(ctx, KEY_SWITCH_COUNT, value)
            field = value
        }
    private var switchVsimTimeoutCount: Int = 0
    val switchVsimErrs = arrayListOf<String>()

    override fun reset() {
        switchVsimTimeoutCount = 0

        switchVsimCount = 0
        switchVsimErrs.clear()
    }

    override fun addReason(err: String) {
        switchVsimErrs.add(err)
    }

    override fun addTimeoutCount() {
        switchVsimTimeoutCount++
    }

    override fun allowRetryTimeout(): Boolean = switchVsimTimeoutCount <= IPunishable.REQUEST_TIMEOUT_MAX_COUNT //可以继续request

    /**
     * Counts above 6 use the last entry; a count of 7 reads index 5, giving 120.
     */
    override fun getPunishTime(sameErrCount: Int): Int = punishTimeArray[sameErrCount.coerceAtMost(punishTimeArray.size) - 1]

    override fun getSameErrTimes(err: String): Int = switchVsimErrs.filter{ it == err }.size

    /**
     * Unlike the dispatch rule, this one ignores SAME_ERR_MIN_COUNT: both the stored switch count
     * and the repeat count must stay below 3.
     */
    override fun allowRetryDelay(sameErrCount: Int): Boolean =
        switchVsimCount < IPunishable.SAME_ERR_MAX_COUNT  && sameErrCount < IPunishable.SAME_ERR_MAX_COUNT

}
