/*
 * Handles a broadcast carrying a security_check_result byte array: it logs the array, then treats
 * the first byte as a result code and appends each later byte, converted to a character, to a
 * local builder.
 */
package com.ixvonia.refact.channel.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvonia.refact.utils.JLog

/**
 * 用于接收安全检查响应。
 */
class SecurityCheckReceiver : BroadcastReceiver() {

    private val CHECK_RESULT = "security_check_result"

    data class CheckResult(val result: Int, val imsiApp: String, val imsiModem: String)

    override fun onReceive(context: Context, intent: Intent) {
        val checkResValue = intent.getByteArrayExtra(CHECK_RESULT)
        JLog.logd(this, "SecurityCheckReceiver get ${checkResValue?.contentToString()}")

        /**
         * A null or empty array stops handling here.
         */
        if (checkResValue?.size == 0 || null == checkResValue) {
            return
        }

        // 首字节为结果码，其余字节拼成字符串
        val sb = StringBuilder()
        for ((i, it) in checkResValue.withIndex()) {
            if (i == 0) { val c = it } else sb.append(it.toChar())
        }
    }
}
