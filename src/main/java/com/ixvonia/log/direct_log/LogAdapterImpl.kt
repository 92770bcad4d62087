package com.ixvonia.log.direct_log

import android.util.Log
import com.ixvonia.log.ILogAdapter
import com.ixvonia.log.LogClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The ILogAdapter that LogClient.build loads by name: each log line goes to logcat and, when the
 * client has a filePath, to a daily file there (log_yyyyMMdd[_n].log, the suffix the settings log upload collects). Lines below the client's
 * logLevel are dropped; showThread adds the thread's name. A file past logSize starts a new part;
 * files older than maxDay days, and the oldest while the folder is past totalSize, are deleted.
 */
internal class LogAdapterImpl : ILogAdapter {
    private val client = LogClient.instance
    private val lineTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    private var cleanedDay: String? = null

    override fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        if (priority < (client.logLevel ?: Log.VERBOSE)) return
        val thread = if (client.showThread == true) "[${Thread.currentThread().name}] " else ""
        val body = thread + (message ?: "") +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, tag ?: "ULog", body)
        client.filePath?.let { writeToFile(it, priority, tag, body) }
    }

    @Synchronized
    private fun writeToFile(dirPath: String, priority: Int, tag: String?, body: String) {
        val dir = File(dirPath)
        if (!dir.exists() && !dir.mkdirs()) return
        val now = Date()
        val day = dayFormat.format(now)
        if (cleanedDay != day) {
            clean(dir)
            cleanedDay = day
        }
        var part = 0
        var file = File(dir, "log_$day.log")
        while (file.length() >= client.logSize) {
            part++
            file = File(dir, "log_${day}_$part.log")
        }
        file.appendText("${lineTime.format(now)} ${LEVELS.getOrElse(priority) { "?" }}/$tag: $body\n")
    }

    private fun clean(dir: File) {
        val oldest = System.currentTimeMillis() - client.maxDay * 24L * 60 * 60 * 1000
        val files = dir.listFiles { f -> f.isFile && f.name.startsWith("log_") }?.sortedBy { it.lastModified() } ?: return
        val kept = files.filter { if (it.lastModified() < oldest) !it.delete() else true }.toMutableList()
        var total = kept.sumOf { it.length() }
        while (total > client.totalSize && kept.isNotEmpty()) {
            val f = kept.removeAt(0)
            total -= f.length()
            f.delete()
        }
    }

    override fun close() {}

    private companion object {
        val LEVELS = mapOf(Log.VERBOSE to "V", Log.DEBUG to "D", Log.INFO to "I", Log.WARN to "W", Log.ERROR to "E", Log.ASSERT to "A")
    }
}
