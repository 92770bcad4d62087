/*
 * Holds one traffic sample: totals, system and user byte counts for transmit and receive, a sample
 * id and a nanoTime stamp. Counter fields default to -1 to mark "no reading", and callers treat
 * any negative value as invalid. The two refreshRecord overloads overwrite a record in place, so
 * the controller can reuse its baseline and current objects instead of allocating new ones.
 */
package com.ixvonia.refact.flow.statis

data class FlowStatsData(
    var statsId: Int = 0,
    var totalTx: Long = -1,
    var totalRx: Long = -1,
    var sysTx: Long = -1,
    var sysRx: Long = -1,
    var userTx: Long = -1,
    var userRx: Long = -1,
    var timeStamp: Long = 0) {

    /**
     * Restores the constructor defaults, so the record again reads as "no reading".
     */
    fun init() {
        statsId = 0
        totalTx = -1
        totalRx = -1
        sysTx = -1
        sysRx = -1
        userTx = -1
        userRx = -1
        timeStamp = 0
    }

    fun setTraffic(userTx: Long, userRx: Long, sysTx: Long, sysRx: Long) {
        this.userTx = userTx
        this.userRx = userRx
        this.sysTx = sysTx
        this.sysRx = sysRx
    }

    /**
     * Copies every field, including totals and timestamp; this is how a sample is promoted to
     * baseline.
     */
    fun refreshRecord(data: FlowStatsData) {
        statsId = data.statsId
        totalTx = data.totalTx
        totalRx = data.totalRx
        sysTx = data.sysTx
        sysRx = data.sysRx
        userTx = data.userTx
        userRx = data.userRx
        timeStamp = data.timeStamp
    }

    /**
     * Unlike the copy overload, this leaves totalTx and totalRx unchanged.
     */
    fun refreshRecord(
        logId: Int,
        userTx: Long,
        userRx: Long,
        sysTx: Long,
        sysRx: Long,
        nanoTime: Long
    ) {
        this.statsId = logId
        this.userTx = userTx
        this.userRx = userRx
        this.sysTx = sysTx
        this.sysRx = sysRx
        this.timeStamp = nanoTime
    }

    override fun toString(): String {
        return "id=$statsId,total=$totalTx/$totalRx,sys=$sysTx/$sysRx,user=$userTx/$userRx"
    }

    /**
     * Omits the id and the user split, showing only the raw totals and the system share.
     */
    fun toSimpleString(): String {
        return "total=$totalTx/$totalRx,sys=$sysTx/$sysRx"
    }
}
