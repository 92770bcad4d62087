package com.ixvonia.refact.access

/**
 * Time limits of the access business, in seconds. The heartbeat intervals and the extra VSIM wait
 * can be replaced by a downloaded configuration (DownloadConfigComponent).
 */
object TimeoutValue {
    /** First heartbeat after login, and the interval while the server answers. */
    @JvmField var HEARTBEAT_SEND_INTVL_FIRST = 5 * 60
    /** Interval of the retries after a heartbeat went unanswered. */
    @JvmField var HEARTBEAT_SEND_INTVL_SECOND = 30
    /** Extra wait for the cloud SIM to come up, in seconds. */
    @JvmField var BUSINESS_WAIT_VSIM_MORE_TIME_VALUE = 0L

    /** Single login request, and the whole login with its retries. */
    const val loginTimeout = 35
    const val loginTimeoutTotal = 90L
    /** VSIM dispatch (allocation) request, and the whole dispatch. */
    const val allocVsimTimeout = 35
    const val allocVsimTimeoutTotal = 90L
    /** Switch-VSIM request. */
    const val switchVsimTimeout = 60
    /** Logout request with its retries. */
    const val logoutTimeoutTotal = 30L

    @JvmStatic
    fun getHeartbeatSendIntvlFirst(): Long = HEARTBEAT_SEND_INTVL_FIRST.toLong()

    @JvmStatic
    fun getHeartbeatSendIntvlSecond(): Long = HEARTBEAT_SEND_INTVL_SECOND.toLong()

    /** No answer to heartbeats for this long means the link to the server is lost. */
    @JvmStatic
    fun getHeartbeatMaxTimeout(): Long = getHeartbeatSendIntvlFirst() + 3 * getHeartbeatSendIntvlSecond()

    /** Wait for each packet of the cloud-card image, and for the whole image. */
    @JvmStatic
    fun getRequestVsimBinTimeout(): Int = 35

    @JvmStatic
    fun getRequestVsimBinTimeoutTotal(): Long = 120L + BUSINESS_WAIT_VSIM_MORE_TIME_VALUE
}
