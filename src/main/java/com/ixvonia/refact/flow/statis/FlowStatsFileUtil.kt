package com.ixvonia.refact.flow.statis

import com.ixvonia.refact.utils.JLog
import java.io.File

/**
 * Reads traffic counters from the kernel's statistics files: per interface from /proc/net/dev,
 * per uid and interface from /proc/net/xt_qtaguid/stats.
 */
object FlowStatsFileUtil {
    private const val DEV_FILE = "/proc/net/dev"
    private const val QTAGUID_FILE = "/proc/net/xt_qtaguid/stats"

    /** Counters of one interface from /proc/net/dev: rx bytes, packets ... then tx bytes, packets ... */
    private fun devFields(ifName: String): List<Long>? {
        return try {
            File(DEV_FILE).readLines().firstOrNull { it.trim().startsWith("$ifName:") }
                ?.substringAfter(':')?.trim()?.split(Regex("\\s+"))?.map { it.toLong() }
        } catch (e: Exception) {
            JLog.loge("LTFS", "read $DEV_FILE failed: $e")
            null
        }
    }

    /**
     * "[txBytes,txPackets,rxBytes,rxPackets,uidTxBytes,uidTxPackets,uidRxBytes,uidRxPackets]" of
     * [ifName] (the uid counters for this process's uid), the form FlowParser reads; null when the
     * interface is unknown.
     */
    fun getIfNameArrayBytes(ifName: String): String? {
        val f = devFields(ifName) ?: return null
        if (f.size < 10) return null
        val uid = android.os.Process.myUid()
        return "[${f[8]},${f[9]},${f[0]},${f[1]},${uidCounter(ifName, uid, true)},0,${uidCounter(ifName, uid, false)},0]"
    }

    /** Bytes sent ([tx]) or received on [ifName] since boot, 0 when unknown. */
    fun getTotalFlowStatsFromFileIn(ifName: String, tx: Boolean): Long {
        val f = devFields(ifName) ?: return 0
        return if (tx) f.getOrElse(8) { 0 } else f.getOrElse(0) { 0 }
    }

    /** Bytes sent ([tx]) or received by [uid] on [ifName], 0 when unknown. */
    fun getUidFlowStatsFromFileIn(ifName: String, uid: Int, tx: Boolean): Long = uidCounter(ifName, uid, tx)

    private fun uidCounter(ifName: String, uid: Int, tx: Boolean): Long {
        return try {
            // idx iface acct_tag_hex uid_tag_int cnt_set rx_bytes rx_packets tx_bytes tx_packets ...
            File(QTAGUID_FILE).readLines().drop(1).map { it.split(' ') }
                .filter { it.size > 8 && it[1] == ifName && it[3] == uid.toString() && it[2] == "0x0" }
                .sumOf { (if (tx) it[7] else it[5]).toLongOrNull() ?: 0L }
        } catch (e: Exception) {
            JLog.loge("LTFS", "read $QTAGUID_FILE failed: $e")
            0L
        }
    }

    /**
     * Counters of the two modem data interfaces, numbered 1..4: 1 tx and 2 rx bytes of
     * rmnet_data0, 3 tx and 4 rx bytes of rmnet_data1; 0 when unknown.
     */
    fun getStatsFromFileIn(index: Int): Long {
        if (index !in 1..4) return 0L
        return getTotalFlowStatsFromFileIn(if (index <= 2) "rmnet_data0" else "rmnet_data1", index % 2 == 1)
    }
}
