/*
 * Decides whether a failed login may be retried and for how long to wait. Reasons are stored by
 * addReason, while loginFailCount is advanced by callers and cleared only by reset.
 */
package com.ixvonia.refact.access.statemachine.punishment

class LoginPunishment {
    companion object {
        const val RELEASE_CHANNEL_TIME_THRESHOLD = 30
        private const val SAME_ERR_MAX_COUNT = 2
        private const val LOGIN_FAIL_MAX_COUNT = 3
    }
    private val punishTimeArray = intArrayOf(5, 15, 20, 15, 20)
    private val loginFailReasons = arrayListOf<String>()
    var loginFailCount = 0


    fun addReason(err: String) {
        loginFailReasons.add(err)
    }

    fun reset() {
        loginFailCount = 0
        loginFailReasons.clear()
    }

    fun allowLoginWithTimeout(): Boolean  = loginFailCount < LOGIN_FAIL_MAX_COUNT

    /**
     * A reason already seen twice, or three total failures, blocks the retry.
     */
    fun allowLoginWithRPC(err: String): Boolean = getSameErrTimes(err) < SAME_ERR_MAX_COUNT  && loginFailCount < LOGIN_FAIL_MAX_COUNT

    /**
     * Counts above 5 use the last entry; a reason seen 3 times reads index 2, giving 20.
     */
    fun getPunishTime(err: String): Int = punishTimeArray[getSameErrTimes(err).coerceAtMost(punishTimeArray.size) - 1]

    private fun getSameErrTimes(err: String): Int = loginFailReasons.filter{ it == err }.size


}
