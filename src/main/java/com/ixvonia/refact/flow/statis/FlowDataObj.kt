/*
 * Holds one session's traffic counters and identifiers as mutable fields and maps them into a
 * protocol message.
 */
package com.ixvonia.refact.flow.statis

import com.ixvonia.framework.protocol.protobuf.SupplemenUf

/**
 * Traffic counters of one session, convertible to a [SupplemenUf].
 */
data class FlowDataObj (
    var sessionId: String = "",
    var userCode: String = "",
    var logId: Int = 0,
    var imsi: Long = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var userTxIn: Long = 0,
    var userRxIn: Long = 0,
    var sysTxIn: Long = 0,
    var sysRxIn: Long = 0,
    var plmn: String = "",
    var lac: Int = 0,
    var cid: Int = 0,
    var flowFlag: Int = 0
) {
    /**
     * Fields are passed by position in declaration order. The last two values are always 0.0, and
     * flowFlag is not passed.
     */
    fun toChangeSupplyUf(): SupplemenUf {
        return SupplemenUf(
            sessionId,
            userCode,
            logId,
            imsi,
            startTime,
            endTime,
            userTxIn,
            userRxIn,
            sysTxIn,
            sysRxIn,
            plmn,
            lac,
            cid,
            0.0,
            0.0
        )
    }
}
