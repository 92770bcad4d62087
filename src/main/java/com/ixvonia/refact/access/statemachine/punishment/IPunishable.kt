/*
 * Defines the retry and penalty contract shared by the dispatch and switch punishments, with
 * shared limits as constants.
 */
package com.ixvonia.refact.access.statemachine.punishment

interface IPunishable {
    companion object {
        const val SAME_ERR_MAX_COUNT = 3
        const val SAME_ERR_MIN_COUNT = 2
        const val REQUEST_TIMEOUT_MAX_COUNT = 3
        const val REQUEST_VSIM_MAX_COUNT = 3
    }
    /**
     * Read by callers only; each implementation supplies its own default.
     */
    val releaseChannelThreshold: Int

    fun reset()
    fun addReason(err: String)
    fun addTimeoutCount()
    fun allowRetryTimeout(): Boolean //可以继续request
    /**
     * @desc 继续request不用惩罚, 超过2次则需要惩罚
     * @param sameErrCount 这个失败原因的历史次数
     */
    fun allowRetryDelay(sameErrCount: Int): Boolean //可以继续request需惩罚
    /**
     * Takes a repeat count as returned by getSameErrTimes.
     */
    fun getPunishTime(sameErrCount: Int): Int
    fun getSameErrTimes(err: String): Int
}
