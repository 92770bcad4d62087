/*
 * Formats each log call into one line and queues it instead of printing it. The line holds the
 * thread id, a level letter, the tag and the message. Calls below the configured minimum level are
 * dropped. Each named method maps to a fixed level: logv 0, logd 1, logi 2, logc 3, logw 4, loge
 * 5, logk 6.
 */
package com.ixvonia.refact.business.log.logprint

import android.os.Process
import com.ixvonia.refact.business.log.LogUtils
import java.util.concurrent.LinkedBlockingQueue

class UkelinkLog(private var level:Int = 0):ILogPrint {
    /**
     * The queue is unbounded, so offer never fails for lack of capacity.
     */
    val logQueue: LinkedBlockingQueue<String> = LinkedBlockingQueue<String>()
    override fun log(tag: String, msg: String, level: Int) {
        log(tag, msg, level, LogUtils.getLevelChar(level))
    }

    override fun logv(tag: String, msg: String) {
        log(tag, msg, 0, 'V')
    }

    override fun logi(tag: String, msg: String) {
        log(tag, msg, 2, 'I')
    }

    override fun logc(tag: String, msg: String) {
        log(tag, msg, 3, 'I')
    }

    override fun logw(tag: String, msg: String) {
        log(tag, msg, 4, 'W')
    }

    override fun loge(tag: String, msg: String) {
        log(tag, msg, 5, 'E')
    }

    override fun logk(tag: String, msg: String) {
        log(tag, msg, 6, 'I')
    }

    override fun logd(tag: String, msg: String) {
        log(tag, msg, 1, 'D')
    }

    private fun log(tag: String, msg: String, level: Int, levelChar: Char) {
        // With a minimum level of 3, logi (2) returns here, while logc (3) and higher levels pass.
        if (this.level > level) {
            return
        }
        val builder = StringBuilder(msg.length + 64)
        // The thread id is right-aligned to width 5, so tid 42 with logw gives "   42 W Tag:msg".
        builder.append(String.format("%5d ", Process.myTid()))
            .append(levelChar)
            .append(" ")
            .append(tag)
            .append(":")
            .append(msg)
        logQueue.offer(builder.toString())
    }
}
