/*
 * Holds SIM slot, PIN, roaming and data usage values under the SocketDataBaseRsp type; every
 * property is mutable and nullable.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

/**
 * All properties default to null except slot, which starts at -1.
 */
data class SimInfoRsp(
    var slot: Int? = -1,
    var sim1_exist: Int? = null,
    var sim2_exist: Int? = null,
    var iccid: String? = null,
    var pinStatus: Int? = null,
    var pinRetries: Int? = null,
    var pukRetries: Int? = null,
    var imsi: String? = null,
    var roamStatus: Int? = null,
    var rsimDataUsageMonth: String? = null,
    var rsimDataUsageMonthUnit: String? = null
): SocketDataBaseRsp() {
}
