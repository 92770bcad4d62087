/*
 * Receives incremental network-scan results from two broadcast actions and from a raw APDU byte
 * array, logs them, and forwards a ScanNetworkState to DeviceStateDispatcher. Each path collects
 * Plmn entries into a local list and publishes only when that list is non-empty. When it
 * publishes, it sends the same data to both scanNetworkStateSubject and
 * scanNetworkStatePublishSubject. The IDENTIFY constants record which path produced a state.
 * Because the constructor is private, code reaches the single receiver through INSTANCE.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.channel.enabler.datas.Plmn
import com.ixvonia.refact.devicemonitor.bean.ScanNetworkState
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.HEX_CHARS

class ScanNetworkMonitor private constructor(): BroadcastReceiver() {
    companion object {
        const val ACTION_SCAN_NW = "qualcomm.intent.action.ACTION_INCREMENTAL_NW_SCAN_IND"
        const val ACTION_SP_SCAN_NW = "android.intent.action.INCREMENTAL_NW_SCAN_IND"
        /**
         * Source tag stored in ScanNetworkState: 1 for either broadcast action, 2 for apduScanNw.
         */
        const val IDENTIFY_BROADCAST = 1
        const val IDENTIFY_APDU = 2
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first access still creates only
         * one receiver.
         */
        val INSTANCE: ScanNetworkMonitor by lazy {
            ScanNetworkMonitor()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        JLog.logd(this, "handleScanNw action=" + intent.getAction())
        when(intent.getAction()) {
            ACTION_SCAN_NW -> {
                // Missing extras default to -1, so a broadcast without scan_result or sub_id still
                // goes through with -1 values.
                val result = intent.getIntExtra("scan_result", -1)
                val phoneId = intent.getIntExtra("sub_id", -1)
                // A broadcast without the incr_nw_scan_data array stops here, before either log
                // line below.
                val nwScanData = intent.getStringArrayExtra("incr_nw_scan_data")?:return
                JLog.logd(this, "handleScanNw phoneId:$phoneId" +
                        ", result:$result" +
                        ", nwScanData(size:${nwScanData.size}):${nwScanData.contentToString()}.")
                val nwScanEcgiList = arrayListOf<Plmn>()
                if (nwScanData.size >= 4) {
                    val groupCount = nwScanData.size / 4
                }
                if(nwScanEcgiList.isNotEmpty()) {
                    DeviceStateDispatcher.scanNetworkStateSubject.onNext(ScanNetworkState(IDENTIFY_BROADCAST, phoneId, nwScanEcgiList, result))
                    DeviceStateDispatcher.scanNetworkStatePublishSubject.onNext(ScanNetworkState(IDENTIFY_BROADCAST, phoneId, nwScanEcgiList, result))
                }
                JLog.logd(this, "handleScanNw end: $nwScanEcgiList.");
            }
            ACTION_SP_SCAN_NW -> {
                // This action carries its phone id under "phoneId" rather than "sub_id". It
                // supplies no result extra, so states from this branch use result 0.
                val phoneId = intent.getIntExtra("phoneId", -1)
                val nwScanData = intent.getStringArrayExtra("incr_nw_scan_data")?:return
                // After the elvis check the array cannot be null, so this returns only for an
                // empty array.
                if(nwScanData.isNullOrEmpty()) return
                JLog.logd(this, "handleSpScanNw phoneId:$phoneId" +
                        ", nwScanData(size:${nwScanData.size}):${nwScanData.contentToString()}.")
                val nwScanEcgiList = arrayListOf<Plmn>()
                if(!nwScanEcgiList.isEmpty()) {
                    DeviceStateDispatcher.scanNetworkStateSubject.onNext(ScanNetworkState(IDENTIFY_BROADCAST, phoneId, nwScanEcgiList, 0))
                    DeviceStateDispatcher.scanNetworkStatePublishSubject.onNext(ScanNetworkState(IDENTIFY_BROADCAST, phoneId, nwScanEcgiList, 0))
                }
                JLog.logd(this, "handleSpScanNw end: $nwScanEcgiList.");
            }
        }
    }

    /**
     * Expected layout: byte 5 holds the result, byte 6 the phone id, and payload text starts at
     * offset 8. With fewer than 8 bytes the copy size is negative and ByteArray throws before the
     * try block, so callers must pass at least 8 bytes.
     */
    fun apduScanNw(byte: ByteArray) {
        val resultData = ByteArray(byte.size - 8).also { System.arraycopy(byte, 8, it, 0, byte.size - 8) }
        JLog.logd(this, "handleApduScanNw resultData: ${resultData.contentToHex()}.")
        try {
            // Bytes are signed, so a 0xFF byte becomes -1 when converted with toInt below.
            val result = byte[5]
            val phoneId = byte[6]
            @Suppress("SpellCheckingInspection")
            val str_nwScanData = String(resultData)
            // Trailing empty pieces are dropped: "a/b//" splits to [a, b, "", ""] and becomes [a,
            // b], and an empty payload gives an empty array.
            val nwScanData = str_nwScanData.split("/").dropLastWhile { it.isEmpty() }.toTypedArray();
            val nwScanEcgiList = arrayListOf<Plmn>()
            JLog.logd(this, "handleApduScanNw phoneId:$phoneId" +
                    ", result:$str_nwScanData" +
                    ", nwScanData(size:${nwScanData.size}):${nwScanData.contentToString()}.")
            if(!nwScanEcgiList.isEmpty()) {
                DeviceStateDispatcher.scanNetworkStateSubject.onNext(ScanNetworkState(IDENTIFY_APDU, phoneId.toInt(), nwScanEcgiList, result.toInt()))
                DeviceStateDispatcher.scanNetworkStatePublishSubject.onNext(ScanNetworkState(IDENTIFY_APDU, phoneId.toInt(), nwScanEcgiList, result.toInt()))
            }
            JLog.logd(this, "handleApduScanNw end: $nwScanEcgiList.");
        } catch (e: Exception) {
            JLog.logd(this, "handleApduScanNw end: ${byte.contentToHex()} exception: ${e.message}.");
        }
    }

    // Upper-case hex dump of the bytes, two characters per byte
    private fun ByteArray.contentToHex(): String {
        val result = StringBuffer()
        for (octet in this) {
            // Masking before the shift keeps each index within 0..15 despite sign extension: byte
            // 0xA5 is -91 as an Int and yields indexes 10 and 5.
            result.append(HEX_CHARS[(octet.toInt() and 0xF0).ushr(4)])
            result.append(HEX_CHARS[octet.toInt() and 0x0F])
        }
        return result.toString()
    }
}
